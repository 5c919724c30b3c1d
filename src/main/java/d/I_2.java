package d;

import android.view.View;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.ActionBarContainer;
import androidx.appcompat.widget.ActionBarOverlayLayout;

import app.animation.ViewAnimatorSet;

/**
 * Missing from the first commit: AppCompat's WindowDecorActionBar as its hide/show listener d.G_2
 * reads it: o whether the content moves with the bar, g the content view, d the bar's container,
 * t the running show/hide animation, k the action mode's callback and j the mode waiting to be
 * finished, c_3 the overlay layout whose insets are requested again.
 */
public class I_2 {
    public boolean o;
    public View g;
    public ActionBarContainer d;
    public ViewAnimatorSet t;
    public i.a_2 k;
    public ActionMode j;
    public ActionBarOverlayLayout c_3;
}
