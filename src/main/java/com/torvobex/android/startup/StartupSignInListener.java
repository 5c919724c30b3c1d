/*
 * Receives the result of the Google sign-in task at startup: an account with an ID token goes on
 * to the student sign-in in the activity's view model, while an account without one logs an
 * unhandled-error message and opens LoginActivity.
 */
package com.torvobex.android.startup;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.torvobex.android.api.model.ApiError;
import com.torvobex.android.login.LoginActivity;
import com.torvobex.android.tracking.UnexpectedGoogleException;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import logging.Analytics;

public final class StartupSignInListener implements OnCompleteListener<GoogleSignInAccount> {
   public final StartupActivity activity;
   public final boolean isFirstRun;

   public StartupSignInListener(StartupActivity activity, boolean isFirstRun) {
      this.activity = activity;
      this.isFirstRun = isFirstRun;
   }

   @Override
   public final void onComplete(Task<GoogleSignInAccount> task) {
      StartupActivity activity = this.activity;
      // Task.getResult throws if the task failed, so a failed sign-in leaves this method by
      // exception before either branch runs.
      String token = task.getResult().getIdToken();
      if(token != null) {
         StartupViewModel viewModel = activity.getViewModel();
         // isFirstRun is passed through unchanged to the student sign-in.
         StartupViewModelStudentSignInKt.studentSignIn(viewModel, this.isFirstRun, token);
      } else {
         Analytics.logError(ApiError.Companion.unhandledGenericError(new UnexpectedGoogleException()).getErrorMessage());
         activity.startActivity(new Intent(activity, LoginActivity.class));
      }

   }
}
