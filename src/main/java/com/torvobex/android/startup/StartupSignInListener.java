package com.torvobex.android.startup;

import android.content.Intent;

import androidx.lifecycle.I_2;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.torvobex.android.api.model.ApiError;
import com.torvobex.android.login.LoginActivity;
import com.torvobex.android.tracking.UnexpectedGoogleException;

import kotlinx.coroutines.x_2;

import tasks.OnCompleteListener;
import tasks.Task;

import util.Analytics;

public final class StartupSignInListener implements OnCompleteListener {
   public final StartupActivity activity;
   public final boolean signInFlag;

   public StartupSignInListener(StartupActivity activity, boolean signInFlag) {
      this.activity = activity;
      this.signInFlag = signInFlag;
   }

   @Override
   public final void onComplete(Task task) {
      StartupActivity activity = this.activity;
      // getResult() is read without checking success; a failed task surfaces here, not in the null
      // branch.
      String token = ((GoogleSignInAccount) task.getResult()).l;
      // A missing token is logged as an unexpected sign-in error and sends the user back to the
      // login screen.
      if(token != null) {
         StartupViewModel viewModel = activity.getViewModel();
         // signInFlag is passed through unchanged to the student sign-in.
         x_2.n(I_2.j(viewModel), null, new StartupViewModel$studentSignIn$1(viewModel, this.signInFlag, token, null), 3);
      } else {
         Analytics.logError(ApiError.Companion.unhandledGenericError(new UnexpectedGoogleException()).getErrorMessage());
         activity.startActivity(new Intent(activity, LoginActivity.class));
      }

   }
}
