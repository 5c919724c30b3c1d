package B1;

import androidx.appcompat.app.ActionBar;

/**
 * Missing from the first commit: R8's outlined cast of a menu-visibility listener
 * (appcompat.D_2.u, whose list is never filled, gives up after it).
 */
public final class a_2 {
    private a_2() {
    }

    public static ActionBar.OnMenuVisibilityListener x(Object listener) {
        return (ActionBar.OnMenuVisibilityListener) listener;
    }
}
