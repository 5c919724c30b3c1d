package androidx.fragment.app;

import java.util.List;

import recycler.AsyncDiffer;

/**
 * Stand-in for recyclerview's AsyncListDiffer background diff job (AsyncListDiffer$1) under its
 * shortened name: l = the old list, m = the new list, o = the differ whose config holds the item
 * callback. Its diff callback is app.json.ApiClient.
 */
public final class b0_2 {
    public final List l;
    public final List m;
    public final AsyncDiffer o;

    public b0_2(AsyncDiffer o, List l, List m) {
        this.o = o;
        this.l = l;
        this.m = m;
    }
}
