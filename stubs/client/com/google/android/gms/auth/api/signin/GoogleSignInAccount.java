// Stand-in for a Google Sign-In account: a plain value holder filled from the sign-in result (see GoogleSignIn).
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
    private final String idToken;
    private final String email;
    private final String givenName;
    private final String familyName;
    private final String displayName;
    private final String id;

    GoogleSignInAccount(String idToken, String email, String givenName, String familyName, String displayName, String id) {
        this.idToken = idToken;
        this.email = email;
        this.givenName = givenName;
        this.familyName = familyName;
        this.displayName = displayName;
        this.id = id;
    }

    public String getIdToken() {
        return idToken;
    }

    public String getEmail() {
        return email;
    }

    public String getGivenName() {
        return givenName;
    }

    public String getFamilyName() {
        return familyName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getId() {
        return id;
    }

    /** The sign-in result this stand-in is filled from carries no photo, so there is none. */
    public android.net.Uri getPhotoUrl() {
        return null;
    }
}
