package recycler;

import android.view.View;

/**
 * Stand-in for recyclerview's ViewBoundsCheck.Callback (package-private in the served jar) as
 * app.json.MultiCallback implements it.
 */
public interface BoundsCallback {
    View getChildAt(int index);

    /**
     * Parent start and end share the axis of getChildStart and getChildEnd.
     */
    int getParentStart();

    int getParentEnd();

    int getChildStart(View view);

    int getChildEnd(View view);
}
