package menus;

import android.content.Context;

/**
 * Stand-in for appcompat's MenuBuilder (menu.MenuModel) with the names
 * app.runner.TaskRunnable calls: pauseUpdates/resumeUpdates = stop/startDispatchingItemsChanged.
 */
public class MenuModel extends menu.MenuModel {
    public MenuModel(Context context) {
        super(context);
    }

    /**
     * Item-change notices are held until resumeUpdates, so calls should come in pairs.
     */
    public void pauseUpdates() {
        stopDispatchingItemsChanged();
    }

    /**
     * Changes made while paused are dispatched when updates resume.
     */
    public void resumeUpdates() {
        startDispatchingItemsChanged();
    }
}
