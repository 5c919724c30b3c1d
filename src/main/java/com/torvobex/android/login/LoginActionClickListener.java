/*
 * Click handler for the login screen's secondary actions, chosen by mode: 0 requests a password
 * reset for the email typed in the field, and any other value starts registration through the view
 * model.
 */
package com.torvobex.android.login;

import auth.AuthViewModel;

import android.view.View;

public final class LoginActionClickListener implements View.OnClickListener {
    public final int mode;

    public LoginActionClickListener(LoginActivity loginActivity, int mode) {
        this.mode = mode;
        this.activity = loginActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LoginActivity loginActivity = this.activity;
        switch (this.mode) {
            case 0:
                AuthViewModel viewModel = loginActivity.getViewModel();
                // The email is passed on as typed, with no check for an empty field here.
                String email = String.valueOf(loginActivity.getContentBinding().loginEmailEditText.getText());
                LoginViewModelKt.forgotPassword(viewModel, email);
                return;
            default:
                AuthViewModel registerViewModel = loginActivity.getViewModel();
                LoginViewModelKt.register(registerViewModel);
                return;
        }
    }

    public final LoginActivity activity;
}
