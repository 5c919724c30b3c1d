package menu;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * Stand-in for appcompat's MenuBuilder under the name ActionMenuPresenter's popup
 * callback (app.json.MultiCallback) uses.
 */
public class MenuModel extends MenuBuilder {
    /**
     * MenuBuilder needs a context for its resources.
     */
    public MenuModel(Context context) {
        super(context);
    }
}
