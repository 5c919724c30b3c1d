/*
 * Holds a layout's root ConstraintLayout, its RecyclerView and a TextView label as given; getRoot
 * returns the root.
 */
package app.bindings;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerLabelBinding implements binding.RootBinding {
    public final TextView label;
    public final RecyclerView recyclerView;
    public final ConstraintLayout rootView;

    /**
     * No argument is checked for null; callers pass views already found.
     */
    public RecyclerLabelBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView, TextView textView) {
        this.rootView = constraintLayout;
        this.recyclerView = recyclerView;
        this.label = textView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
