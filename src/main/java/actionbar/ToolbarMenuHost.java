package actionbar;

import android.view.Menu;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;

/**
 * Missing from the first commit: appcompat's ToolbarActionBar as its menu invalidator
 * (app.runner.TaskRunnable case 11) reads it: the window callback and the toolbar's menu.
 */
public class ToolbarMenuHost {
    public final Window.Callback windowCallback;
    private final Toolbar toolbar;

    public ToolbarMenuHost(Toolbar toolbar, Window.Callback windowCallback) {
        this.toolbar = toolbar;
        this.windowCallback = windowCallback;
    }

    public Menu getPanelMenu() {
        return toolbar.getMenu();
    }
}
