package actionbar;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

import appcompat.D_2;

/**
 * Stand-in for an R8-merged class; of its kinds only 5 is in the repo,
 * ToolbarActionBar's ActionMenuPresenterCallback: a sub-menu opens as the action bar's panel
 * (FEATURE_SUPPORT_ACTION_BAR), and closing the menu dismisses the toolbar's popups and closes that
 * panel once (D_2.closingActionMenu guards against re-entry).
 */
public final class ActionMenuPresenterCallback implements MenuPresenter.Callback {
    /**
     * target must be a D_2: both callbacks cast it without looking at kind.
     */
    public final int kind;
    public final Object target;

    public ActionMenuPresenterCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onOpenSubMenu(MenuBuilder subMenu) {
        ((D_2) target).windowCallback.onMenuOpened(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, subMenu);
        // Returning true tells the presenter the sub-menu was handled.
        return true;
    }

    @Override
    public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        D_2 bar = (D_2) target;
        // onPanelClosed can close the menu again and call back here. The flag makes that nested
        // call return at once, so popups are dismissed and the panel closed only once.
        if (bar.closingActionMenu) {
            return;
        }
        bar.closingActionMenu = true;
        bar.decorToolbar.toolbar.dismissPopupMenus();
        bar.windowCallback.onPanelClosed(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, menu);
        // Cleared afterwards so a later, separate close runs in full.
        bar.closingActionMenu = false;
    }
}
