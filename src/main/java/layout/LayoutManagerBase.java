package layout;

import android.view.View;

/**
 * Stand-in for recyclerview's ViewBoundsCheck.Callback (package-private in the
 * served recyclerview): the parent's and a child's edges along the scrolling axis.
 */
public interface LayoutManagerBase {
    /**
     * Looks a child up by its position among the parent's current children.
     */
    View getChildAt(int index);

    /**
     * Both edges are offsets along the scrolling axis, not across it.
     */
    int getParentStart();

    int getParentEnd();

    int getChildStart(View view);

    int getChildEnd(View view);
}
