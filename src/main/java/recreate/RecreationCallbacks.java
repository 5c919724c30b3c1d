package recreate;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Stand-in for androidx.core's ActivityRecreator.LifecycleCheckCallbacks: watches
 * the activity being restarted (currentlyRecreatingToken is its token once the restart is posted) and
 * lets go of it once it is destroyed.
 */
public final class RecreationCallbacks implements Application.ActivityLifecycleCallbacks {
    /**
     * Null until the restart is posted; then it holds the restarting activity's token.
     */
    public Object currentlyRecreatingToken;
    public Activity activity;

    public RecreationCallbacks(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Compares identity, so only the watched instance clears the reference and other
        // activities' destruction is ignored.
        if (this.activity == activity) {
            // Dropping the reference keeps the destroyed activity from being held.
            this.activity = null;
        }
    }
}
