package actionbar;

import android.view.Menu;
import android.view.Window;

import appcompat.D_2;

/**
 * Stand-in for appcompat's ToolbarActionBar (appcompat.D_2) as its menu invalidator
 * (app.runner.TaskRunnable case 11) reads it: the window callback and the toolbar's menu.
 */
public class ToolbarMenuHost {
    public final Window.Callback windowCallback;
    private final D_2 bar;

    public ToolbarMenuHost(D_2 bar) {
        this.bar = bar;
        // The window callback is copied once, here; the menu is fetched from the bar on every
        // call.
        this.windowCallback = bar.windowCallback;
    }

    public Menu getPanelMenu() {
        return bar.getMenu();
    }
}
