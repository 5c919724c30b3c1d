package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import android.content.Intent;

/**
 * Stand-in for Google Sign-In's hub activity (Google Sign-In is a remote service, see the
 * GoogleSignIn stand-in): the result code and data it finishes with.
 */
public class SignInHubActivity extends Activity {
    public int resultCode;
    public Intent resultData;
}
