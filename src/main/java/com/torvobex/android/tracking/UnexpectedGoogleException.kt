/*
 * Throwable raised when a Google response carries no ID token.
 */
package com.torvobex.android.tracking

class UnexpectedGoogleException :
    Throwable("Couldn't find idToken on google response")
