package appcompat;

import android.view.Window;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarMenuClickListener implements Toolbar.OnMenuItemClickListener {
    public final D_2 actionBar;

    /**
     * Holds the D_2 passed in. D_2 creates two of these.
     */
    public ToolbarMenuClickListener(D_2 actionBar) {
        this.actionBar = actionBar;
    }

    /** A toolbar menu item goes to the window callback as the options panel's selection. */
    @Override
    public boolean onMenuItemClick(android.view.MenuItem item) {
        // The callback's boolean answer is returned unchanged and tells the toolbar whether the
        // click was handled.
        return actionBar.windowCallback.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item);
    }
}
