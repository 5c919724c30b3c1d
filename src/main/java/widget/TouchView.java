package widget;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for a view with a pending press (role as app.runner.TaskRunnable case 14 uses it):
 * pressRunnable is the posted press, and drawableStateChanged is open to the runnable.
 */
public class TouchView extends View {
    public Runnable pressRunnable;

    public TouchView(Context context) {
        super(context);
    }

    /**
     * View declares this method protected. Overriding it as public lets other classes call it.
     */
    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
    }
}
