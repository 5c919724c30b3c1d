package actionbar;

import android.view.MenuItem;
import android.view.Window;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.view.menu.MenuBuilder;

import appcompat.D_2;

/**
 * Stand-in for an R8-merged class; of its kinds only 1 is in the repo,
 * ToolbarActionBar's MenuBuilderCallback: when the menu's mode changes, the action bar's panel
 * (FEATURE_SUPPORT_ACTION_BAR) is closed while the overflow shows, else opened if the window
 * callback prepares the menu.
 */
public final class MenuBuilderCallback implements MenuBuilder.Callback {
    public final int kind;
    public final Object target;

    public MenuBuilderCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        // Returns false, so item selection is left to the menu's other handlers.
        return false;
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {
        // target must be a D_2; kind is not checked before the cast.
        D_2 bar = (D_2) target;
        if (bar.decorToolbar.toolbar.isOverflowMenuShowing()) {
            bar.windowCallback.onPanelClosed(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, menu);
        } else if (bar.windowCallback.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu)) {
            bar.windowCallback.onMenuOpened(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, menu);
        }
    }
}
