package com.torvobex.android.register;

import common.EventLogger;

import Y4.f_2;

import android.view.View;

import e5.s_2;

import u1.a_2;

public final class GoogleSignInClickListener implements View.OnClickListener {
    public final RegisterFormFragment fragment;
    public final a_2 googleSignInClient;

    public GoogleSignInClickListener(RegisterFormFragment registerFormFragment, a_2 client) {
        this.fragment = registerFormFragment;
        this.googleSignInClient = client;
    }

    @Override
    public final void onClick(View view) {
        s_2[] propertyDelegates = RegisterFormFragment.propertyDelegates;
        RegisterFormFragment registerFormFragment = this.fragment;
        f_2.e("this$0", registerFormFragment);
        a_2 client = this.googleSignInClient;
        f_2.e("$googleSignInClient", client);
        // Logged and reported to the view model before launching, so the attempt is recorded even
        // if the user cancels the sign-in screen.
        EventLogger.log(RegisterFormFragment$onViewCreated$2$1$1.k);
        registerFormFragment.getViewModel().onGoogleSignIn();
        // 69 is the request code under which the sign-in result comes back
        registerFormFragment.startActivityForResult(client.c(), 69);
    }
}
