package menu;

/**
 * Stand-in for appcompat's MenuPresenter.Callback under the names
 * app.json.MultiCallback implements: onMenuModeChange = onCloseMenu, onSubMenuSelected = onOpenSubMenu.
 */
public interface MenuCallback {
    void onMenuModeChange(MenuModel menu, boolean allMenusAreClosing);

    /**
     * Returning true means the callback handles the submenu.
     */
    boolean onSubMenuSelected(MenuModel subMenu);
}
