package d;

import k.g1_2;

public final class C_2 implements g1_2 {
    public final D_2 a;

    /**
     * Holds the D_2 passed in. D_2 creates two of these.
     */
    public C_2(D_2 actionBar) {
        a = actionBar;
    }

    /** A toolbar menu item goes to the window callback as panel 0's selection. */
    @Override
    public boolean onMenuItemClick(android.view.MenuItem item) {
        return a.b.onMenuItemSelected(0, item);
    }
}
