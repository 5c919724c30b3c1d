package tasks;

import android.util.Log;

import com.airbnb.lottie.LottieListener;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for Lottie's LottieTask as DispatchRunnable kind 3 reads it (the served
 * one keeps these private): its result once set, its success and failure listeners.
 */
public final class ResultTask {
    public volatile TaskResult result;
    public final Set successListeners = new LinkedHashSet(1);
    /**
     * LinkedHashSet keeps listeners in the order they were added and drops duplicates.
     */
    public final Set failureListeners = new LinkedHashSet(1);

    /** Hands the error to every failure listener, or logs it when there is none. */
    public synchronized void notifyFailure(Throwable error) {
        // Listeners are copied first, so one that adds or removes listeners during the loop does
        // not disturb it.
        ArrayList listeners = new ArrayList(failureListeners);
        if (listeners.isEmpty()) {
            Log.w("LOTTIE", "Lottie encountered an error but no failure listener was added:", error);
            return;
        }
        for (Object listener : listeners) {
            ((LottieListener) listener).onResult(error);
        }
    }
}
