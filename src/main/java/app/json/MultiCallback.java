/*
 * Adapts one held target object to several unrelated callback interfaces, each method casting
 * target to the type it needs, so only the methods that match how the instance was built can work;
 * any other call fails with ClassCastException. The constructors pick the target: an idle pool, a
 * platform store or sized cache, a HashSet, a caller-supplied object, a cached thread pool, or a
 * preferences file. The callbacks cover list layout bounds, menu presenter events, diff item
 * checks, swipe dismissal, coordinator window insets, and JSON output through an encoder registry.
 */
package app.json;

import views.InsetsImpl;
import views.InsetsListener;
import views.InsetsSnapshot;

import checks.Checks;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;
import android.view.View;

import coordinator.CoordinatorLayout;
import androidx.recyclerview.widget.AsyncDiffJob;

import cache.SizedCache;

import com.google.android.material.snackbar.BaseTransientBottomBar;

import com.torvobex.android.progress.model.Test;

import coordinator.ChildParams;

import j$.util.Objects;

import menu.ChildMenu;
import menu.MenuCallback;
import menu.MenuModel;

import items.ItemCallbacks;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.util.HashSet;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import pool.IdlePool;

import progress.TestItemCallback;

import recycler.BoundsCallback;
import recycler.ItemLayoutParams;
import recycler.ListLayout;

import scheduling.Scheduler;

import state.DismissDispatcher;

import store.PlatformStore;

import widgets.SwipeDismissListener;

public class MultiCallback implements ItemCallbacks, MenuCallback, SwipeDismissListener, hooks.Hook, BoundsCallback, values.ValueSource, InsetsListener {

    /**
     * Fixed at construction; every method other than the constructors reads it through a cast.
     */
    public final Object target;

    /**
     * Kind 14 gives an idle pool over the shared scheduler in minute units; kind 19 gives a
     * platform store on API 24 and up, or a cache of size 25 below that; any other kind gives an
     * empty HashSet.
     */
    public MultiCallback(int kind) {
        switch (kind) {
            case 14: {
                TimeUnit unit = TimeUnit.MINUTES;
                Checks.checkParam("timeUnit", unit);
                this.target = new IdlePool(Scheduler.shared, unit);
                return;
            }
            case 19:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    this.target = new PlatformStore();
                } else {
                    this.target = new SizedCache(25);
                }
                return;
            default:
                this.target = new HashSet();
                return;
        }
    }

    public MultiCallback(Object target) {
        this.target = target;
    }

    public MultiCallback(exec.PoolThreadFactory threadFactory) {
        // Zero core threads, no thread cap and a hand-off queue mean each task runs on an idle
        // thread or on a new one, and idle threads end after 60 seconds.
        this.target = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), threadFactory);
    }

    @Override
    public View getChildAt(int index) {
        return ((ListLayout) this.target).getChildAt(index);
    }

    @Override
    public int getParentEnd() {
        ListLayout layout = (ListLayout) this.target;
        // The parent end is the layout's stored width minus its right padding; for example, 1080 -
        // 24 gives 1056.
        return layout.width - layout.getPaddingRight();
    }

    @Override
    public int getChildStart(View view) {
        android.view.ViewGroup.MarginLayoutParams marginLayoutParams = (android.view.ViewGroup.MarginLayoutParams) view.getLayoutParams();
        ListLayout layout = (ListLayout) this.target;
        layout.getClass();
        // The start lies before the view's left edge by its decor inset and its left margin; for
        // example, left 100 with inset 8 and margin 16 gives 76.
        return (view.getLeft() - ((ItemLayoutParams) view.getLayoutParams()).insets.left) - marginLayoutParams.leftMargin;
    }

    @Override
    public int getParentStart() {
        return ((ListLayout) this.target).getPaddingLeft();
    }

    @Override
    public int getChildEnd(View view) {
        android.view.ViewGroup.MarginLayoutParams marginLayoutParams = (android.view.ViewGroup.MarginLayoutParams) view.getLayoutParams();
        ListLayout layout = (ListLayout) this.target;
        layout.getClass();
        // This mirrors getChildStart. For example, right 500 with inset 8 and margin 16 gives
        // 524.
        return view.getRight() + ((ItemLayoutParams) view.getLayoutParams()).insets.right + marginLayoutParams.rightMargin;
    }

    @Override
    public void onMenuModeChange(MenuModel menu, boolean allMenusAreClosing) {
        // A change in a child menu first closes the whole root menu, then passes the change on to
        // the presenter's callback if one is set.
        if (menu instanceof ChildMenu)
            ((ChildMenu) menu).parentMenu.getRootMenu().close(false);

        MenuCallback callback = ((androidx.appcompat.widget.OpenActionMenuPresenter) this.target).callback;
        if (callback != null)
            callback.onMenuModeChange(menu, allMenusAreClosing);
    }

    @Override
    public boolean onSubMenuSelected(MenuModel subMenuBuilder) {
        androidx.appcompat.widget.OpenActionMenuPresenter presenter = (androidx.appcompat.widget.OpenActionMenuPresenter) this.target;
        // A selection of the presenter's own menu is neither recorded nor forwarded.
        if (subMenuBuilder == presenter.menu)
            return false;

        ChildMenu subMenu = (ChildMenu) subMenuBuilder;
        // The submenu's item id is stored as the open submenu's id before the callback runs. A
        // non-ChildMenu argument fails the cast.
        presenter.openSubMenuId = subMenu.item.id;

        MenuCallback mCallback = presenter.callback;
        return mCallback != null ? mCallback.onSubMenuSelected(subMenuBuilder) : false;
    }

    /**
     * Two null items count as the same, while a single null throws AssertionError; otherwise both
     * items are cast to Test and compared with Checks.isEqual. The callback cast fails if the
     * differ is configured with another callback type.
     */
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        AsyncDiffJob lists = (AsyncDiffJob) target;
        Object oldItem = lists.oldList.get(oldItemPosition);
        Object newItem = lists.newList.get(newItemPosition);
        if (oldItem == null || newItem == null) {
            if (oldItem == null && newItem == null) {
                return true;
            }
            throw new AssertionError();
        }
        ((TestItemCallback) lists.differ.config.callback).getClass();
        return Checks.isEqual((Test) oldItem, (Test) newItem);
    }

    /**
     * Same comparison as areItemsTheSame, but a single null gives false instead of an error.
     */
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        AsyncDiffJob lists = (AsyncDiffJob) target;
        Object oldItem = lists.oldList.get(oldItemPosition);
        Object newItem = lists.newList.get(newItemPosition);
        if (oldItem == null || newItem == null) {
            return oldItem == null && newItem == null;
        } else {
            ((TestItemCallback) lists.differ.config.callback).getClass();
            return Checks.isEqual((Test) oldItem, (Test) newItem);
        }
    }

    /**
     * Only checks that neither item is null and that the callback is a TestItemCallback; it
     * compares nothing.
     */
    public void checkItemPair(int oldItemPosition, int newItemPosition) {
        AsyncDiffJob lists = (AsyncDiffJob) target;
        Object oldItem = lists.oldList.get(oldItemPosition);
        Object newItem = lists.newList.get(newItemPosition);
        if (oldItem == null || newItem == null) {
            throw new AssertionError();
        } else {
            ((TestItemCallback) lists.differ.config.callback).getClass();
        }
    }

    @Override
    public Object getValue() {
        return ((values.ValueSource) this.target).getValue();
    }

    public void onDismiss(View view) {
        // Only an attached view is set to GONE. The state callback receives DISMISS_EVENT_SWIPE
        // either way.
        if (view.getParent() != null)
            view.setVisibility(View.GONE);

        ((DismissDispatcher) this.target).dispatchDismiss(BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_SWIPE);
    }

    @Override
    public InsetsSnapshot onApplyWindowInsets(View view, InsetsSnapshot insets) {
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) target;
        // Work is done only when the insets differ from the stored lastInsets, and layout is requested
        // only then.
        if (!Objects.equals(coordinatorLayout.lastInsets, insets)) {
            coordinatorLayout.lastInsets = insets;
            // The status bar background is drawn only with a positive top inset, and drawing is
            // skipped entirely when there is neither that inset nor a background.
            boolean hasTopInset = insets.getSystemWindowInsetTop() > 0;
            coordinatorLayout.drawStatusBarBackground = hasTopInset;
            coordinatorLayout.setWillNotDraw(!hasTopInset && coordinatorLayout.getBackground() == null);
            InsetsImpl insetsImpl = insets.impl;
            if (!insetsImpl.isConsumed()) {
                int childCount = coordinatorLayout.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View childAt = coordinatorLayout.getChildAt(i);
                    // The loop only evaluates its condition, stopping at the first child that fits
                    // system windows, has a behavior, and finds the insets consumed.
                    if (childAt.getFitsSystemWindows() && ((ChildParams) childAt.getLayoutParams()).behavior != null && insetsImpl.isConsumed()) {
                        break;
                    }
                }
            }
            coordinatorLayout.requestLayout();
        }
        return insets;
    }

    public MultiCallback(Context context) {
        // The preferences file becomes the target, and the marker file in the no-backup directory
        // records that this check has already run on this install.
        this.target = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);

        File directoryAsDirectBootContext = files.ContextDirs.noBackupDir(context);
        File markerFile = new File(directoryAsDirectBootContext,
                "com.google.android.gms.appid-no-backup");
        // A missing marker next to non-empty preferences means they were restored from a backup.
        if (!markerFile.exists()) {
            try {
                // createNewFile returns false if the marker already exists by then, so only the
                // call that creates it checks and clears the preferences.
                if (markerFile.createNewFile()) {
                    boolean isEmpty;
                    synchronized (this) {
                        isEmpty = ((SharedPreferences) this.target).getAll().isEmpty();
                    }
                    if (!isEmpty) {
                        android.util.Log.i("FirebaseMessaging", "App restored, clearing state");
                        clearPreferences();
                    }
                }
            } catch (IOException e) {
                // A failure to create the marker is only logged, and the check runs again on the
                // next construction because the marker still does not exist.
                if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                    android.util.Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.getMessage());
                }
            }
        }
    }

    /**
     * Synchronized on this instance, like the emptiness check in the constructor; commit writes
     * synchronously, so the preferences are empty when this returns.
     */
    public synchronized void clearPreferences() {
        ((SharedPreferences) this.target).edit().clear().commit();
    }

    /**
     * Builds a writer from the registry's maps, fallback and null policy and returns the text
     * written to the buffer. An IOException is swallowed, so the result is whatever was written
     * before the failure.
     */
    public String toJson(Object obj) {
        StringWriter stringWriter = new StringWriter();
        try {
            EncoderRegistry encoderRegistry = (EncoderRegistry) target;
            JsonObjectWriter jsonWriter = new JsonObjectWriter(stringWriter, encoderRegistry.classEncoders, encoderRegistry.valueEncoders, encoderRegistry.fallbackEncoder, encoderRegistry.ignoreNullValues);
            jsonWriter.writeObject(obj);
            jsonWriter.checkNotClosed();
            jsonWriter.writer.flush();
        } catch (IOException e) {
        }
        return stringWriter.toString();
    }
}
