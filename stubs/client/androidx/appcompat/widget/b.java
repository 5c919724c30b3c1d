package androidx.appcompat.widget;

import android.content.Context;

import menu.MenuCallback;
import menu.MenuModel;

/**
 * Stand-in for appcompat's ActionMenuPresenter under its shortened name, with the three members its
 * popup callback (app.json.ApiClient) uses, which the served class keeps private: n = the
 * presenter's callback, l = its menu, H = the id of the item whose submenu is open.
 */
public class b extends ActionMenuPresenter {
    public MenuCallback n;
    public MenuModel l;
    public int H;

    public b(Context context) {
        super(context);
    }
}
