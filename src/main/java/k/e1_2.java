package k;

import androidx.appcompat.widget.Toolbar;

import j.o_2;

/**
 * Missing from the first commit: AppCompat's Toolbar.ExpandedActionViewMenuPresenter as d.D_2.collapseActionView()
 * reads it: of gives the toolbar's presenter while an action view is expanded (else null), k its
 * expanded item.
 */
public final class e1_2 {
    public final o_2 k;

    private e1_2(o_2 k) {
        this.k = k;
    }

    public static e1_2 of(Toolbar toolbar) {
        return toolbar.hasExpandedActionView() ? new e1_2(new o_2(toolbar)) : null;
    }
}
