package appcompat;

import androidx.appcompat.widget.Toolbar;

/**
 * Stand-in for AppCompat's MenuItemImpl as ToolbarActionBar (D_2.collapseActionView()) uses it, the toolbar's
 * expanded action-view item: collapseActionView collapses it through the Toolbar's public
 * collapseActionView.
 */
public final class MenuItemImpl {
    private final Toolbar toolbar;

    public MenuItemImpl(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    /**
     * Always returns true, because the toolbar's own collapseActionView gives no result back.
     */
    public boolean collapseActionView() {
        toolbar.collapseActionView();
        return true;
    }
}
