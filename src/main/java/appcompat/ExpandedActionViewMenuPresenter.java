package appcompat;

import androidx.appcompat.widget.Toolbar;

/**
 * Stand-in for AppCompat's Toolbar.ExpandedActionViewMenuPresenter as ToolbarActionBar (D_2.i())
 * reads it: of gives the toolbar's presenter while an action view is expanded (else null), with its
 * expanded item.
 */
public final class ExpandedActionViewMenuPresenter {
    public final MenuItemImpl currentExpandedItem;

    private ExpandedActionViewMenuPresenter(MenuItemImpl currentExpandedItem) {
        this.currentExpandedItem = currentExpandedItem;
    }

    public static ExpandedActionViewMenuPresenter of(Toolbar toolbar) {
        // A new object is built on every call, so two calls never return the same instance. Null
        // means no action view is expanded.
        return toolbar.hasExpandedActionView() ? new ExpandedActionViewMenuPresenter(new MenuItemImpl(toolbar)) : null;
    }
}
