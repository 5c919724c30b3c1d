package state;

/**
 * Stand-in for Material's BaseTransientBottomBar as its swipe-dismiss listener
 * (app.json.MultiCallback.onDismiss) calls it: dispatchDismiss(event), 0 being a swipe.
 */
public interface DismissDispatcher {
    /**
     * Values other than 0 are passed through without meaning here.
     */
    void dispatchDismiss(int event);
}
