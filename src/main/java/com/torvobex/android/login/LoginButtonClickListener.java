package com.torvobex.android.login;

import B6.EventLogger;

import U3.AuthViewModel;
import U3.LoginInputError;

import android.view.View;

import androidx.lifecycle.I_2;
import androidx.lifecycle.x_2;

import com.torvobex.android.util.CredentialStore;

/**
 * One listener class with two modes: 0 starts Google sign-in, any other value starts the email
 * login.
 */
public final class LoginButtonClickListener implements View.OnClickListener {
    public final int mode;

    /**
     * The argument order picks the mode: this constructor gives the email login (mode 1).
     */
    public LoginButtonClickListener(u1.a_2 googleSignInClient, LoginActivity loginActivity) {
        this.mode = 1;
        this.activity = loginActivity;
        this.googleSignInClient = googleSignInClient;
    }

    /**
     * This argument order gives Google sign-in (mode 0).
     */
    public LoginButtonClickListener(LoginActivity loginActivity, u1.a_2 googleSignInClient) {
        this.mode = 0;
        this.activity = loginActivity;
        this.googleSignInClient = googleSignInClient;
    }

    public final LoginActivity activity;
    public final u1.a_2 googleSignInClient;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LoginActivity loginActivity = this.activity;
        u1.a_2 googleSignInClient = this.googleSignInClient;
        switch (this.mode) {
            case 0:
                String tag = LoginActivity.TAG;
                EventLogger.log(LoginActivity$onCreate$5$1.INSTANCE);
                loginActivity.getViewModel().onGoogleSignInStarted();
                CredentialStore.clear();
                // 69 is the request code that the Google sign-in result comes back under.
                loginActivity.startActivityForResult(googleSignInClient.c(), 69);
                return;
            default:
                String loginTag = LoginActivity.TAG;
                // Signs out of Google before the email login so the two accounts are not mixed.
                googleSignInClient.d();
                AuthViewModel viewModel = loginActivity.getViewModel();
                String email = String.valueOf(loginActivity.getContentBinding().emailInput.getText());
                String password = String.valueOf(loginActivity.getContentBinding().passwordInput.getText());
                CredentialStore.clear();
                int length = email.length();
                x_2 inputErrors = viewModel.inputErrors;
                if (length == 0) {
                    inputErrors.k(LoginInputError.EMAIL_EMPTY);
                }
                if (password.length() == 0) {
                    inputErrors.k(LoginInputError.PASSWORD_EMPTY);
                }
                // The request is skipped only when both fields are empty; one empty field still
                // gets its error and a login attempt.
                if (email.length() == 0 && password.length() == 0) {
                    return;
                }
                kotlinx.coroutines.x_2.n(I_2.j(viewModel), null, new LoginViewModel$parentLogin$3(viewModel, email, password, null), 3);
                return;
        }
    }
}
