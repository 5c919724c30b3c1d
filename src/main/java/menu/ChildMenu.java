package menu;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * Stand-in for appcompat's SubMenuBuilder as ActionMenuPresenter's popup
 * callback (app.json.MultiCallback) reads it: parentMenu and the item it opens from, with its id
 * (both private in the served class). Its root menu is the parent's root menu.
 */
public class ChildMenu extends MenuModel {
    public final MenuModel parentMenu;
    public final Item item;

    public ChildMenu(Context context, MenuModel parentMenu, Item item) {
        super(context);
        this.parentMenu = parentMenu;
        this.item = item;
    }

    @Override
    public MenuBuilder getRootMenu() {
        // This walks up through parents, so every nested submenu reports the same top-level menu.
        return parentMenu.getRootMenu();
    }

    /** The menu item a submenu belongs to. */
    public static final class Item {
        /**
         * The id of the item that opens this submenu.
         */
        public final int id;

        public Item(int id) {
            this.id = id;
        }
    }
}
