/*
 * Starts the Google sign-up flow from the registration form. On click it logs the event, tells the
 * form's view model that Google sign-in has begun, and then launches the client's sign-in intent,
 * expecting the result back in the fragment.
 */
package com.torvobex.android.register;

import common.EventLogger;

import runtime.RuntimeChecks;

import android.view.View;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;

public final class GoogleSignInClickListener implements View.OnClickListener {
    public final RegisterFormFragment fragment;
    public final GoogleSignInClient googleSignInClient;

    public GoogleSignInClickListener(RegisterFormFragment registerFormFragment, GoogleSignInClient client) {
        this.fragment = registerFormFragment;
        this.googleSignInClient = client;
    }

    @Override
    public final void onClick(View view) {
        RegisterFormFragment registerFormFragment = this.fragment;
        RuntimeChecks.checkParameter("this$0", registerFormFragment);
        GoogleSignInClient client = this.googleSignInClient;
        RuntimeChecks.checkParameter("$googleSignInClient", client);
        EventLogger.log(() -> "Starting Google register flow");
        // The view model is notified before the sign-in activity starts, so its state already
        // reflects the attempt when the result comes back to the fragment.
        registerFormFragment.getViewModel().onGoogleSignIn();
        // 69 is the request code under which the sign-in result comes back
        registerFormFragment.startActivityForResult(client.getSignInIntent(), 69);
    }
}
