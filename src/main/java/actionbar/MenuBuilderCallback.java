package actionbar;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

import d.D_2;

/**
 * Stand-in for an R8-merged class; of its kinds only 1 is in the repo,
 * ToolbarActionBar's MenuBuilderCallback: when the menu's mode changes, the action bar's panel
 * (108) is closed while the overflow shows, else opened if the window callback prepares the menu.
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
        return false;
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {
        D_2 bar = (D_2) target;
        if (bar.a.a.isOverflowMenuShowing()) {
            bar.b.onPanelClosed(108, menu);
        } else if (bar.b.onPreparePanel(0, null, menu)) {
            bar.b.onMenuOpened(108, menu);
        }
    }
}
