package androidx.recyclerview.widget;

import java.util.List;

import recycler.AsyncDiffer;

/**
 * Stand-in for recyclerview's AsyncListDiffer background diff job (AsyncListDiffer$1): the old and
 * the new list, and the differ whose config holds the item callback. Its diff callback is
 * app.json.MultiCallback.
 */
public final class AsyncDiffJob {
    public final List oldList;
    public final List newList;
    public final AsyncDiffer differ;

    public AsyncDiffJob(AsyncDiffer differ, List oldList, List newList) {
        this.differ = differ;
        this.oldList = oldList;
        this.newList = newList;
    }
}
