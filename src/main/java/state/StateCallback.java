package state;

/**
 * Missing from the first commit: Material's BaseTransientBottomBar as its swipe-dismiss listener
 * (app.json.MultiCallback.hideView) calls it: onStateChanged = dispatchDismiss(event), 0 being a
 * swipe.
 */
public interface StateCallback {
    void onStateChanged(int event);
}
