package androidx.appcompat.widget;

import android.content.Context;

import menu.MenuCallback;
import menu.MenuModel;

/**
 * Stand-in for appcompat's ActionMenuPresenter, with the three members its popup callback
 * (app.json.MultiCallback) uses, which the served class keeps private: the presenter's callback, its
 * menu and the id of the item whose submenu is open.
 */
public class OpenActionMenuPresenter extends ActionMenuPresenter {
    public MenuCallback callback;
    public MenuModel menu;
    public int openSubMenuId;

    public OpenActionMenuPresenter(Context context) {
        super(context);
    }
}
