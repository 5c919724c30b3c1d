/*
 * Click handler for the login screen's two sign-in buttons, where the order of the constructor
 * arguments sets the mode. Mode 0 starts the Google sign-in activity for a result. Mode 1 checks
 * the email and password fields and submits them through the view model. Both paths clear the
 * saved credential files before signing in.
 */
package com.torvobex.android.login;

import auth.AuthViewModel;
import auth.LoginFieldError;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import com.torvobex.android.util.CredentialStore;

import logging.EventLogger;

public final class LoginButtonClickListener implements View.OnClickListener {
    public final int mode;

    /**
     * Client first, then activity, selects mode 1, the email and password login.
     */
    public LoginButtonClickListener(GoogleSignInClient googleSignInClient, LoginActivity loginActivity) {
        this.mode = 1;
        this.activity = loginActivity;
        this.googleSignInClient = googleSignInClient;
    }

    /**
     * Activity first, then client, selects mode 0, the Google sign-in.
     */
    public LoginButtonClickListener(LoginActivity loginActivity, GoogleSignInClient googleSignInClient) {
        this.mode = 0;
        this.activity = loginActivity;
        this.googleSignInClient = googleSignInClient;
    }

    public final LoginActivity activity;
    public final GoogleSignInClient googleSignInClient;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LoginActivity loginActivity = this.activity;
        GoogleSignInClient googleSignInClient = this.googleSignInClient;
        switch (this.mode) {
            case 0:
                EventLogger.log(LoginStartingGoogleFlowKt.getLoginStartingGoogleFlow());
                loginActivity.getViewModel().showProgress();
                CredentialStore.clearSavedFiles();
                // The sign-in result is delivered to the activity's onActivityResult with request
                // code GOOGLE_SIGN_IN_REQUEST.
                loginActivity.startActivityForResult(googleSignInClient.getSignInIntent(), LoginActivity.GOOGLE_SIGN_IN_REQUEST);
                return;
            default:
                // Any Google session held by this client is signed out before the password login.
                googleSignInClient.signOut();
                AuthViewModel viewModel = loginActivity.getViewModel();
                String email = String.valueOf(loginActivity.getContentBinding().loginEmailEditText.getText());
                String password = String.valueOf(loginActivity.getContentBinding().loginPasswordEditText.getText());
                CredentialStore.clearSavedFiles();
                int length = email.length();
                MutableLiveData<Object> inputErrors = viewModel.state;
                // Each empty field posts its own error to state. With both fields empty,
                // MISSING_EMAIL is set and then replaced by MISSING_PASSWORD, and the check below
                // returns before any login call.
                if (length == 0) {
                    inputErrors.setValue(LoginFieldError.MISSING_EMAIL);
                }
                if (password.length() == 0) {
                    inputErrors.setValue(LoginFieldError.MISSING_PASSWORD);
                }
                if (email.length() == 0 && password.length() == 0) {
                    return;
                }
                LoginViewModelKt.parentLogin(viewModel, email, password);
                return;
        }
    }
}
