package actionbar;

import android.content.Context;
import android.view.KeyEvent;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;

/**
 * Stand-in for AppCompat's ActionBar with the members ToolbarActionBar (appcompat.D_2) overrides, under
 * ActionBar's names; hideTitle clears the show-title display option, and W, g0, l0 and m0 are left
 * empty by the toolbar's action bar.
 */
public abstract class ActionBar {
    /**
     * A set of option bits; callers test or change single bits.
     */
    public abstract int getDisplayOptions();

    public abstract Context getThemedContext();

    public abstract void hide();

    public abstract boolean invalidateOptionsMenu();

    public abstract void W();

    public abstract void onDestroy();

    public abstract boolean onKeyShortcut(int keyCode, KeyEvent event);

    public abstract boolean onMenuKeyEvent(KeyEvent event);

    public abstract boolean openOptionsMenu();

    public abstract boolean closeOptionsMenu();

    public abstract void g0(boolean enabled);

    public abstract void setDisplayHomeAsUpEnabled(boolean enabled);

    public abstract boolean collapseActionView();

    public abstract void hideTitle();

    public abstract void setHomeActionContentDescription(int resId);

    /**
     * The indicator is a DrawerArrowDrawable, so the up icon can move between the drawer and arrow
     * shapes.
     */
    public abstract void setHomeAsUpIndicator(DrawerArrowDrawable icon);

    public abstract void l0();

    public abstract void m0(boolean enabled);

    public abstract void setTitle(CharSequence title);

    /**
     * Sets the window's title, apart from setTitle, which sets the bar's own title.
     */
    public abstract void setWindowTitle(CharSequence title);

    /**
     * value is true while the menu shows and false once it hides.
     */
    public abstract void dispatchMenuVisibilityChanged(boolean value);
}
