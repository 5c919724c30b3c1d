package drawable;

import android.graphics.drawable.Drawable;

/**
 * Stand-in for a Material progress drawable (role as app.runner.TaskRunnable case 12 uses it):
 * setRunning says whether its animation runs.
 */
public abstract class ProgressDrawable extends Drawable {
    public boolean running;

    /**
     * This only records the flag; it starts or stops no animation itself.
     */
    public void setRunning(boolean running) {
        this.running = running;
    }
}
