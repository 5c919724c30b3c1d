package analytics;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for GMS measurement's engagement tracker (not served): it logs the time engaged since
 * the last record as an "engagement" event with its "engaged_ms", and its timer is the pending delayed record.
 */
public class EngagementTracker {
    public final Timer timer = new Timer();
    private final EventRecorder recorder;
    private long lastTime;

    public EngagementTracker(EventRecorder recorder, long startTime) {
        this.recorder = recorder;
        this.lastTime = startTime;
    }

    public boolean recordEngagement(boolean foreground, boolean force, long time) {
        long engaged = time - lastTime;
        // A span under one second is dropped unless forced. For example, lastTime 5000 and time
        // 5800 give 800 ms and no event.
        if (!force && engaged < 1000L) {
            return false;
        }
        Bundle params = new Bundle();
        params.putLong("engaged_ms", engaged);
        recorder.logEvent(time, params, "auto", "engagement");
        // lastTime moves only when an event is logged, so a dropped short span is added to the
        // next one.
        lastTime = time;
        return true;
    }

    /** The delayed record; cancel drops it. */
    public static final class Timer {
        private final Handler handler = new Handler(Looper.getMainLooper());
        private Runnable pending;

        public void schedule(Runnable runnable, long delayMillis) {
            // Only one record is pending at a time: scheduling again cancels the earlier one.
            cancel();
            pending = runnable;
            handler.postDelayed(runnable, delayMillis);
        }

        public void cancel() {
            if (pending != null) {
                handler.removeCallbacks(pending);
                pending = null;
            }
        }
    }
}
