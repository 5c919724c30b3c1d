/*
 * Drives the startup screen through a single LiveData of StartupState. emitLoginState picks the
 * intro video from firstRun. dealWithLogin turns a login response into either a saved session
 * followed by a profile request, or an error message followed by a fresh emitLoginState.
 */
package com.torvobex.android.startup;

import androidx.lifecycle.MutableLiveData;

import app.ui.events.BaseViewModel;

import com.torvobex.android.api.ApiCompanion;
import com.torvobex.android.api.model.Response;
import com.torvobex.android.login.LoginRepository;
import com.torvobex.android.login.UserType;
import com.torvobex.android.login.model.LoginResponse;
import com.torvobex.android.profile.model.UserProfile;

import startupflow.StartupState;

import logging.EventLogger;

public final class StartupViewModel extends BaseViewModel {
   public UserProfile profile;
   /**
    * Defaults to false, so emitLoginState plays SECOND_VIDEO until this is set to true.
    */
   public boolean firstRun;
   public final LoginRepository repository;
   public final MutableLiveData<StartupState> mutableState;
   public final MutableLiveData<StartupState> state;

   public StartupViewModel(LoginRepository loginRepository) {
      super();
      this.repository = loginRepository;
      this.mutableState = new MutableLiveData<>();
      this.state = this.mutableState;
   }

   /** Starts from a cleared view model. */
   public final void initialize() {
      this.reset();
   }

   /**
    * Resets first so the emitted state starts from a cleared view model, then plays the long video
    * on a first run (firstRun) or the short one otherwise.
    */
   public final void emitLoginState() {
      this.reset();
      this.mutableState.setValue(this.firstRun ? StartupState.FIRST_VIDEO.INSTANCE : StartupState.SECOND_VIDEO.INSTANCE);
   }

   /**
    * Static, so the view model is passed in explicitly; a response that is neither Success nor
    * Failure changes nothing.
    */
   public static final void dealWithLogin(StartupViewModel viewModel, Response response, UserType userType) {
      if(response instanceof Response.Success) {
         EventLogger.log(new LoggedInMessage(userType));
         // The session is saved before getProfile is started for the same user type.
         ApiCompanion.saveLoginSession((LoginResponse) ((Response.Success) response).getData(), userType);
         StartupViewModelGetProfileKt.getProfile(viewModel, userType);
      } else if(response instanceof Response.Failure) {
         viewModel.showError(((Response.Failure) response).getApiError().getErrorMessage());
         // On failure the error is shown and the screen returns to the intro-video state chosen by
         // firstRun.
         viewModel.emitLoginState();
      }

   }
}
