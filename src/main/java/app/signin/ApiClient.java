package app.signin;

import android.app.Activity;

/**
 * Stand-in for Google Sign-In's loader callbacks for its hub activity, as
 * ResultObserver reads them: the activity the result goes back to.
 */
public final class ApiClient {
    public final Activity activity;

    public ApiClient(Activity activity) {
        this.activity = activity;
    }
}
