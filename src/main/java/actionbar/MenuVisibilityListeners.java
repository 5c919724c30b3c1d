package actionbar;

/**
 * Stand-in for R8's outlined cast of a menu-visibility listener
 * (appcompat.D_2.dispatchMenuVisibilityChanged, whose list is never filled, gives up after it).
 */
public final class MenuVisibilityListeners {
    private MenuVisibilityListeners() {
    }

    /**
     * Throws ClassCastException for any object that is not such a listener; null passes through as
     * null.
     */
    public static androidx.appcompat.app.ActionBar.OnMenuVisibilityListener cast(Object listener) {
        return (androidx.appcompat.app.ActionBar.OnMenuVisibilityListener) listener;
    }
}
