package appcompat;

import android.view.View;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.ActionBarContainer;
import androidx.appcompat.widget.ActionBarOverlayLayout;

import app.animation.ViewAnimatorSet;

/**
 * Stand-in for AppCompat's WindowDecorActionBar as its hide/show listener G_2
 * reads it: whether the content moves with the bar, the content view, the bar's container, the
 * running show/hide animation, the action mode's callback and the mode waiting to be finished, and
 * the overlay layout whose insets are requested again.
 */
public class WindowDecorActionBar {
    /**
     * When false, the hide listener leaves the translations of contentView and the container
     * untouched.
     */
    public boolean contentAnimations;
    public View contentView;
    public ActionBarContainer containerView;
    public ViewAnimatorSet currentShowAnim;
    /**
     * The hide listener calls back only when this is non-null, passing deferredDestroyActionMode,
     * and then clears both.
     */
    public ActionMode.Callback deferredModeDestroyCallback;
    public ActionMode deferredDestroyActionMode;
    public ActionBarOverlayLayout overlayLayout;
}
