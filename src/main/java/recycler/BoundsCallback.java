package recycler;

import android.view.View;

/**
 * Missing from the first commit: recyclerview's ViewBoundsCheck.Callback (package-private in the
 * served jar) under the names app.json.MultiCallback implements: getChildView = getChildAt,
 * getChildCount = getParentStart, getTotalSpace = getParentEnd, getDecoratedLeft/Right =
 * getChildStart/End.
 */
public interface BoundsCallback {
    View getChildView(int index);

    int getChildCount();

    int getTotalSpace();

    int getDecoratedLeft(View view);

    int getDecoratedRight(View view);
}
