package appcompat;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

/**
 * Stand-in for AppCompat's ToolbarWidgetWrapper as ToolbarActionBar (D_2) reads it: the toolbar,
 * its display options (ActionBar's DISPLAY_ bits), navIcon the home-as-up icon given, whether a
 * title was set explicitly, the title, the window callback and the toolbar's own navigation icon.
 */
public final class ToolbarWidgetWrapper {
    public final Toolbar toolbar;
    public int displayOptions;
    public Drawable navIcon;
    public boolean titleSet;
    public CharSequence title;
    public Window.Callback windowCallback;
    public final Drawable defaultNavigationIcon;

    public ToolbarWidgetWrapper(Toolbar toolbar, boolean style) {
        this.toolbar = toolbar;
        this.title = toolbar.getTitle();
        // A null toolbar title means no title was set, so titleSet starts false.
        this.titleSet = this.title != null;
        this.defaultNavigationIcon = toolbar.getNavigationIcon();
        // Home-as-up starts on only when the toolbar already had a navigation icon. The other
        // three bits always start on.
        this.displayOptions = ActionBar.DISPLAY_SHOW_TITLE | ActionBar.DISPLAY_SHOW_HOME
                | ActionBar.DISPLAY_USE_LOGO | (this.defaultNavigationIcon != null ? ActionBar.DISPLAY_HOME_AS_UP : 0);
    }

    public void setDisplayOptions(int options) {
        // XOR keeps only the bits that differ, so setting the same options again changes nothing
        // on the toolbar. Example: 0b1100 ^ 0b0100 = 0b1000.
        int changed = this.displayOptions ^ options;
        this.displayOptions = options;
        if ((changed & ActionBar.DISPLAY_HOME_AS_UP) != 0) {
            // With up on, a given navIcon takes precedence over the icon the toolbar started with.
            toolbar.setNavigationIcon((options & ActionBar.DISPLAY_HOME_AS_UP) == 0 ? null
                    : navIcon != null ? navIcon : defaultNavigationIcon);
        }
        if ((changed & ActionBar.DISPLAY_SHOW_TITLE) != 0) {
            // Turning the title off clears it on the toolbar only. The stored title stays and
            // comes back when the bit is set again.
            toolbar.setTitle((options & ActionBar.DISPLAY_SHOW_TITLE) != 0 ? title : null);
        }
    }

    public void setNavigationContentDescription(int description) {
        toolbar.setNavigationContentDescription(description);
    }

    /** The toolbar's menu view (its ActionMenuView child), null before the menu is made. */
    public static ActionMenuView menuView(Toolbar toolbar) {
        // Children are scanned in index order, and the first ActionMenuView wins.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof ActionMenuView) {
                return (ActionMenuView) child;
            }
        }
        return null;
    }
}
