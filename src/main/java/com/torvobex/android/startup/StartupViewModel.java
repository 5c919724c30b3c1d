package com.torvobex.android.startup;

import androidx.lifecycle.I_2;
import androidx.lifecycle.x_2;

import base.BaseViewModel;

import com.torvobex.android.api.ApiCompanion;
import com.torvobex.android.api.model.Response;
import com.torvobex.android.login.LoginRepository;
import com.torvobex.android.login.UserType;
import com.torvobex.android.login.model.LoginResponse;
import com.torvobex.android.profile.model.UserProfile;

import network.ApiHolder;

import startupstate.StartupState;

import util.EventLogger;

public final class StartupViewModel extends BaseViewModel {
   public UserProfile profile;
   public boolean studentFlag;
   public final LoginRepository repository;
   public final x_2 mutableState;
   public final x_2 state;

   public StartupViewModel(LoginRepository loginRepository) {
      super();
      this.repository = loginRepository;
      this.mutableState = new x_2();
      this.state = this.mutableState;
   }

   /**
    * Resets first so the emitted state starts from a cleared view model, then picks STUDENT or
    * LOGIN from studentFlag.
    */
   public final void emitLoginState() {
      this.reset();
      boolean studentFlag = this.studentFlag;
      this.mutableState.k(studentFlag ? StartupState.STUDENT : StartupState.LOGIN);
   }

   /**
    * Only Success or Failure trigger work; any other response type does nothing.
    */
   public static final void dealWithLogin(StartupViewModel viewModel, Response response, UserType userType) {
      if(response instanceof Response.Success) {
         EventLogger.log(new StartupViewModel$dealWithLogin$1(userType));
         ApiCompanion api = ApiHolder.api;
         // The session is saved before the profile fetch is launched, as that fetch follows this
         // step.
         ApiCompanion.saveLoginSession((LoginResponse) ((Response.Success) response).getData(), userType);
         kotlinx.coroutines.x_2.n(I_2.j(viewModel), null, new StartupViewModel$getProfile$1(viewModel, userType, null), 3);
      } else if(response instanceof Response.Failure) {
         viewModel.showError(((Response.Failure) response).getApiError().getErrorMessage());
         // After a failure the error is shown and then state falls back to the login or student
         // screen.
         viewModel.emitLoginState();
      }

   }
}
