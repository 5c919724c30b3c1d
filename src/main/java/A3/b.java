package A3;

import android.view.Menu;
import android.view.Window;

import androidx.appcompat.view.menu.MenuBuilder;

import d.D_2;

/**
 * Missing from the first commit: an R8-merged Runnable; of its kinds only 11 is in the repo,
 * ToolbarActionBar's menu invalidator (d.D_2.h): it rebuilds the toolbar's menu through the window
 * callback (panel 0), and leaves it empty when the callback makes or prepares none.
 */
public final class b implements Runnable {
    public final int kind;
    public final Object target;

    public b(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        D_2 bar = (D_2) target;
        Window.Callback callback = bar.b;
        Menu menu = bar.s0();
        MenuBuilder builder = menu instanceof MenuBuilder ? (MenuBuilder) menu : null;
        if (builder != null) {
            builder.stopDispatchingItemsChanged();
        }
        try {
            menu.clear();
            if (!callback.onCreatePanelMenu(0, menu) || !callback.onPreparePanel(0, null, menu)) {
                menu.clear();
            }
        } finally {
            if (builder != null) {
                builder.startDispatchingItemsChanged();
            }
        }
    }
}
