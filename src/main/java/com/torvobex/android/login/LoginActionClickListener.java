package com.torvobex.android.login;

import U3.AuthViewModel;

import android.view.View;

import androidx.lifecycle.I_2;

import kotlinx.coroutines.x_2;

/**
 * Mode 0 sends a forgot-password request; any other value starts registration.
 */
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
                String tag = LoginActivity.TAG;
                AuthViewModel viewModel = loginActivity.getViewModel();
                String email = String.valueOf(loginActivity.getContentBinding().emailInput.getText());
                // Sends the email as typed, even when it is empty.
                x_2.n(I_2.j(viewModel), null, new LoginViewModel$forgotPassword$1(viewModel, email, null), 3);
                return;
            default:
                String registerTag = LoginActivity.TAG;
                AuthViewModel registerViewModel = loginActivity.getViewModel();
                x_2.n(I_2.j(registerViewModel), null, new LoginViewModel$register$1(registerViewModel, null), 3);
                return;
        }
    }

    public final LoginActivity activity;
}
