/*
 * Holds a layout's root ConstraintLayout and its RecyclerView as given; getRoot returns the root.
 */
package app.bindings;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerCardBinding implements binding.RootBinding {
    public final RecyclerView recyclerView;
    public final ConstraintLayout rootView;

    /**
     * Neither view is checked for null; callers pass views already found.
     */
    public RecyclerCardBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView) {
        this.rootView = constraintLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
