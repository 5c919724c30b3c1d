/*
 * Presents an action bar through a MaterialToolbar held in a ToolbarWidgetWrapper, and sends
 * title, display options, navigation icon, visibility and menu actions to that wrapper or its
 * toolbar. The window callback given at construction is stored here and also handed to the
 * wrapper. Menu rebuilds are posted to the toolbar as menuInvalidator, and onDestroy removes any
 * that is still pending. getMenu installs the menu callbacks on first use, and the
 * keyboard-shortcut path goes through it. Once setTitle has set a title, setWindowTitle no longer
 * changes it.
 */
package appcompat;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.view.WindowCallbackWrapper;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.MaterialToolbar;

import java.util.ArrayList;

/**
 * AppCompat's ToolbarActionBar: an action bar shown through a toolbar.
 */
public final class D_2 extends actionbar.ActionBar {
    public boolean closingActionMenu;
    /**
     * Set by the first getMenu call, so the menu callbacks are installed only once.
     */
    public boolean menuCallbackSet;
    /**
     * The last visibility that dispatchMenuVisibilityChanged accepted; it starts false, so a first
     * call with false is ignored.
     */
    public boolean lastMenuVisibility;
    public final ArrayList menuVisibilityListeners = new ArrayList<>();
    /**
     * Posted to the toolbar by invalidateOptionsMenu and removed from it by onDestroy.
     */
    public final actionbar.MenuInvalidator menuInvalidator = new actionbar.MenuInvalidator(11, this);
    public final ToolbarWidgetWrapper decorToolbar;
    public final Window.Callback windowCallback;
    public final ToolbarMenuClickListener menuClicker;

    public D_2(MaterialToolbar toolbar, CharSequence title, WindowCallbackWrapper callback) {
        ToolbarMenuClickListener menuListener = new ToolbarMenuClickListener(this);
        // Calling getClass() makes a null toolbar throw NullPointerException here, before any
        // field is set; the same holds for callback below.
        toolbar.getClass();
        this.decorToolbar = new ToolbarWidgetWrapper(toolbar, false);
        callback.getClass();
        windowCallback = callback;
        // The wrapper keeps its own reference to the same callback that windowCallback holds.
        this.decorToolbar.windowCallback = callback;
        // This listener and field menuClicker are separate ToolbarMenuClickListener instances.
        toolbar.setOnMenuItemClickListener(menuListener);
        // The passed title is used only if the wrapper has no title set through setTitle, the same
        // rule that setWindowTitle follows. When DISPLAY_SHOW_TITLE is clear, the title is only
        // stored in wrapper.title and is not shown.
        if (!this.decorToolbar.titleSet) {
            this.decorToolbar.title = title;
            if ((this.decorToolbar.displayOptions & ActionBar.DISPLAY_SHOW_TITLE) != 0) {
                Toolbar toolbarView = this.decorToolbar.toolbar;
                toolbarView.setTitle(title);
                if (this.decorToolbar.titleSet) {
                    ViewCompat.setAccessibilityPaneTitle(toolbarView.getRootView(), title);
                }
            }
        }
        this.menuClicker = new ToolbarMenuClickListener(this);
    }

    @Override
    public final int getDisplayOptions() {
        return decorToolbar.displayOptions;
    }

    @Override
    public final Context getThemedContext() {
        return decorToolbar.toolbar.getContext();
    }

    @Override
    public final void hide() {
        decorToolbar.toolbar.setVisibility(View.GONE);
    }

    @Override
    public final boolean invalidateOptionsMenu() {
        ToolbarWidgetWrapper wrapper = this.decorToolbar;
        View toolbarView = wrapper.toolbar;
        actionbar.MenuInvalidator runnable = this.menuInvalidator;
        // Removing before posting keeps at most one pending copy of menuInvalidator on the toolbar.
        toolbarView.removeCallbacks(runnable);
        View view = wrapper.toolbar;
        // The rebuild happens later, when the posted runnable runs on the toolbar's next animation
        // frame. The method returns true whether or not a rebuild was already pending.
        view.postOnAnimation(runnable);
        return true;
    }

    @Override
    public final void W() {}

    @Override
    public final void onDestroy() {
        // Drops an invalidation still pending from invalidateOptionsMenu, so it does not run after
        // this action bar is destroyed.
        decorToolbar.toolbar.removeCallbacks(menuInvalidator);
    }

    @Override
    public final boolean onKeyShortcut(int keyCode, KeyEvent event) {
        // getMenu installs the menu callbacks on first use, so a shortcut can be the first thing
        // that touches the menu.
        Menu menu = getMenu();
        if (menu != null) {
            // A null event uses the virtual keyboard. Qwerty mode is on unless the keyboard is numeric.
            menu.setQwertyMode(KeyCharacterMap.load(event != null ? event.getDeviceId() : KeyCharacterMap.VIRTUAL_KEYBOARD)
                    .getKeyboardType() != KeyCharacterMap.NUMERIC);
            // Flags 0 means no special performShortcut behaviour; the result tells whether the
            // menu handled the key.
            return menu.performShortcut(keyCode, event, 0);
        }
        return false;
    }

    @Override
    public final boolean onMenuKeyEvent(KeyEvent event) {
        // Only key-up (action 1) opens the options menu. The event is always reported as handled.
        if (event.getAction() == KeyEvent.ACTION_UP) {
            openOptionsMenu();
        }
        return true;
    }

    @Override
    public final boolean openOptionsMenu() {
        // Returns the toolbar's own result, so false means the overflow menu was not shown.
        return decorToolbar.toolbar.showOverflowMenu();
    }

    @Override
    public final boolean closeOptionsMenu() {
        // Returns true only when the toolbar has a menu view and that view actually hid an open
        // overflow menu.
        ActionMenuView menuView = ToolbarWidgetWrapper.menuView(decorToolbar.toolbar);
        if (menuView != null) {
            if (menuView.hideOverflowMenu()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void g0(boolean enabled) {}

    @Override
    public final void setDisplayHomeAsUpEnabled(boolean enabled) {
        // Changes only bit 4 and keeps the others: displayOptions = 9 with enabled gives 13, and
        // displayOptions = 13 with disabled gives 9.
        int flag = enabled ? ActionBar.DISPLAY_HOME_AS_UP : 0;
        ToolbarWidgetWrapper wrapper = this.decorToolbar;
        wrapper.setDisplayOptions(flag & ActionBar.DISPLAY_HOME_AS_UP
                | wrapper.displayOptions & ~ActionBar.DISPLAY_HOME_AS_UP);
    }

    @Override
    public final boolean collapseActionView() {
        // Returns true when an action view is expanded, after collapsing its item, and false when
        // nothing is expanded or the toolbar has no presenter.
        ExpandedActionViewMenuPresenter expanded = ExpandedActionViewMenuPresenter.of(decorToolbar.toolbar);
        if (expanded != null) {
            MenuItemImpl item = expanded.currentExpandedItem;
            if (item != null) {
                if (expanded == null) {
                    item = null;
                }
                if (item != null) {
                    item.collapseActionView();
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void hideTitle() {
        ToolbarWidgetWrapper wrapper = this.decorToolbar;
        // Clears only DISPLAY_SHOW_TITLE (8): displayOptions 13 becomes 5, and 5 stays 5.
        wrapper.setDisplayOptions(wrapper.displayOptions & ~ActionBar.DISPLAY_SHOW_TITLE);
    }

    @Override
    public final void setHomeActionContentDescription(int value) {
        // Passes the resource id on to the wrapper, which sets the navigation button's
        // description.
        decorToolbar.setNavigationContentDescription(value);
    }

    @Override
    public final void setHomeAsUpIndicator(DrawerArrowDrawable icon) {
        Drawable drawable = icon;
        ToolbarWidgetWrapper wrapper = this.decorToolbar;
        // The given icon is kept in navIcon even when it isn't shown.
        wrapper.navIcon = icon;
        int homeFlag = wrapper.displayOptions & ActionBar.DISPLAY_HOME_AS_UP;
        Toolbar toolbar = wrapper.toolbar;
        // The icon is shown only while bit 4 is set. Null falls back to wrapper.defaultNavigationIcon.
        if (homeFlag != 0) {
            if (icon == null) {
                drawable = wrapper.defaultNavigationIcon;
            }
        } else {
            icon = null;
            drawable = null;
        }
        toolbar.setNavigationIcon(drawable);
    }

    @Override
    public final void l0() {}

    @Override
    public final void m0(boolean enabled) {}

    @Override
    public final void setTitle(CharSequence title) {
        ToolbarWidgetWrapper wrapper = this.decorToolbar;
        // Marks the title as explicitly set, so later setWindowTitle calls leave it alone.
        wrapper.titleSet = true;
        wrapper.title = title;
        // The toolbar shows the title only while DISPLAY_SHOW_TITLE is set; otherwise the title is
        // only kept in the wrapper.
        if ((wrapper.displayOptions & ActionBar.DISPLAY_SHOW_TITLE) != 0) {
            Toolbar toolbar = wrapper.toolbar;
            toolbar.setTitle(title);
            if (wrapper.titleSet) {
                ViewCompat.setAccessibilityPaneTitle(toolbar.getRootView(), title);
            }
        }
    }

    @Override
    public final void setWindowTitle(CharSequence title) {
        ToolbarWidgetWrapper wrapper = this.decorToolbar;
        // Does nothing once setTitle has set a title.
        if (!wrapper.titleSet) {
            wrapper.title = title;
            if ((wrapper.displayOptions & ActionBar.DISPLAY_SHOW_TITLE) != 0) {
                Toolbar toolbar = wrapper.toolbar;
                toolbar.setTitle(title);
                if (wrapper.titleSet) {
                    ViewCompat.setAccessibilityPaneTitle(toolbar.getRootView(), title);
                }
            }
        }
    }

    // Sets the menu callbacks on the toolbar once, then returns its menu.
    public final Menu getMenu() {
        // menuCallbackSet guards the setup, so the callbacks are installed only on the first call.
        boolean callbacksSet = menuCallbackSet;
        ToolbarWidgetWrapper wrapper = this.decorToolbar;
        if (!callbacksSet) {
            // The numeric first arguments select behaviour inside these callback classes and are
            // passed unchanged.
            actionbar.ActionMenuPresenterCallback actionCallback = new actionbar.ActionMenuPresenterCallback(5, this);
            actionbar.MenuBuilderCallback menuCallback = new actionbar.MenuBuilderCallback(1, this);
            Toolbar toolbar = wrapper.toolbar;
            // The callbacks go on the toolbar and also on its menu view when that view already
            // exists.
            toolbar.setMenuCallbacks(actionCallback, menuCallback);
            ActionMenuView menuView = ToolbarWidgetWrapper.menuView(toolbar);
            if (menuView != null) {
                menuView.setMenuCallbacks(actionCallback, menuCallback);
            }
            menuCallbackSet = true;
        }
        return wrapper.toolbar.getMenu();
    }

    @Override
    public final void dispatchMenuVisibilityChanged(boolean value) {
        // Listeners are notified only when the visibility changes, so repeated calls with the same
        // value do nothing.
        if (value == this.lastMenuVisibility) {
            return;
        }
        this.lastMenuVisibility = value;
        ArrayList listeners = this.menuVisibilityListeners;
        if (listeners.size() > 0) {
            actionbar.MenuVisibilityListeners.cast(listeners.get(0));
            throw null;
        }
    }
}
