package k;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

/**
 * Missing from the first commit: AppCompat's ToolbarWidgetWrapper as d.D_2 reads it: a the toolbar,
 * b the display options (4 home as up, 8 show title), f the home-as-up icon given, g whether a
 * title was set explicitly, h the title, k the window callback, o the toolbar's own navigation
 * icon; a(int) sets the display options, b(int) the navigation description.
 */
public final class i1_2 {
    public final Toolbar a;
    public int b;
    public Drawable f;
    public boolean g;
    public CharSequence h;
    public Window.Callback k;
    public final Drawable o;

    public i1_2(Toolbar toolbar, boolean style) {
        this.a = toolbar;
        this.h = toolbar.getTitle();
        this.g = this.h != null;
        this.o = toolbar.getNavigationIcon();
        this.b = 8 | 2 | 1 | (this.o != null ? 4 : 0);
    }

    public void a(int options) {
        int changed = this.b ^ options;
        this.b = options;
        if ((changed & 4) != 0) {
            a.setNavigationIcon((options & 4) == 0 ? null : f != null ? f : o);
        }
        if ((changed & 8) != 0) {
            a.setTitle((options & 8) != 0 ? h : null);
        }
    }

    public void b(int description) {
        a.setNavigationContentDescription(description);
    }

    /** The toolbar's menu view (its ActionMenuView child), null before the menu is made. */
    public static ActionMenuView menuView(Toolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof ActionMenuView) {
                return (ActionMenuView) child;
            }
        }
        return null;
    }
}
