package c6;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

import appcompat.D_2;

/**
 * Missing from the first commit: an R8-merged class; of its kinds only 1 is in the repo,
 * ToolbarActionBar's MenuBuilderCallback: when the menu's mode changes, the action bar's panel
 * (108) is closed while the overflow shows, else opened if the window callback prepares the menu.
 */
public final class a_2 implements MenuBuilder.Callback {
    public final int kind;
    public final Object target;

    public a_2(int kind, Object target) {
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
        if (bar.decorToolbar.toolbar.isOverflowMenuShowing()) {
            bar.windowCallback.onPanelClosed(108, menu);
        } else if (bar.windowCallback.onPreparePanel(0, null, menu)) {
            bar.windowCallback.onMenuOpened(108, menu);
        }
    }
}
