package views;

import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for ViewBinding's ViewBindings.findChildViewById (viewbinding is not in
 * the build), which the generated bindings call: the first direct child of root whose subtree has a
 * view with that id, or null.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static View findChildViewById(View root, int id) {
        // A root that is not a group has no children to search, so the result is null.
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            // findViewById checks the child itself and then its subtree. Root itself is never
            // matched.
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
