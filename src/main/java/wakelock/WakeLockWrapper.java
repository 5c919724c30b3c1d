package wakelock;

import android.os.PowerManager;

/**
 * Stand-in for GMS's WakeLock (not served): a counted PowerManager wake lock under a tag;
 * releaseRemaining drops every count that is left.
 */
public class WakeLockWrapper {
    public final Object lock = new Object();
    public final String tag;
    public int count;
    private final PowerManager.WakeLock wakeLock;

    public WakeLockWrapper(PowerManager powerManager, String tag) {
        this.tag = tag;
        this.wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, tag);
        // The platform lock does no counting of its own. count does it, and the platform lock is
        // released only when count falls to zero.
        this.wakeLock.setReferenceCounted(false);
    }

    public boolean isHeld() {
        return count > 0;
    }

    public void acquire() {
        synchronized (lock) {
            count++;
            wakeLock.acquire();
        }
    }

    public void release() {
        synchronized (lock) {
            // A release without a matching acquire does nothing, so count never goes below zero.
            if (count > 0 && --count == 0) {
                wakeLock.release();
            }
        }
    }

    public void releaseRemaining() {
        synchronized (lock) {
            while (count > 0) {
                // release takes the same monitor again, which Java's re-entrant locks allow.
                release();
            }
        }
    }
}
