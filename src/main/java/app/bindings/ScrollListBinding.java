/*
 * Inflates scroll_list without a parent and keeps its ScrollView root and inner LinearLayout.
 * Inflation fails fast when the LinearLayout is absent; getRoot returns the root.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.torvobex.android.R;

public final class ScrollListBinding implements binding.RootBinding {
    public final LinearLayout linearLayout;
    public final ScrollView rootView;

    public ScrollListBinding(ScrollView scrollView, LinearLayout linearLayout) {
        this.rootView = scrollView;
        this.linearLayout = linearLayout;
    }

    public static ScrollListBinding inflate(LayoutInflater layoutInflater) {
        // With no parent, the root's layout_ attributes are not applied to any parent, and the
        // caller must attach the root itself.
        View inflate = layoutInflater.inflate(R.layout.scroll_list, null, false);
        LinearLayout linearLayout = (LinearLayout) views.ViewFinder.findChildViewById(inflate, R.id.linearLayout);
        // A missing LinearLayout throws NullPointerException naming its id; a root that is not a
        // ScrollView throws ClassCastException.
        if (linearLayout != null) {
            return new ScrollListBinding((ScrollView) inflate, linearLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.linearLayout)));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
