package j;

import androidx.appcompat.widget.Toolbar;

/**
 * Missing from the first commit: AppCompat's MenuItemImpl as d.D_2.collapseActionView() uses it, the toolbar's
 * expanded action-view item: collapseActionView collapses it through the Toolbar's public
 * collapseActionView.
 */
public final class o_2 {
    private final Toolbar toolbar;

    public o_2(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    public boolean collapseActionView() {
        toolbar.collapseActionView();
        return true;
    }
}
