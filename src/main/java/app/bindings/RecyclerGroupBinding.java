/*
 * Holds a layout's root ConstraintLayout, a ConstraintLayout Group and a RecyclerView as given;
 * getRoot returns the root.
 */
package app.bindings;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerGroupBinding implements binding.RootBinding {
    public final Group group;
    public final RecyclerView recyclerView;
    public final ConstraintLayout rootView;

    /**
     * No argument is checked for null; callers pass views already found.
     */
    public RecyclerGroupBinding(ConstraintLayout constraintLayout, Group group, RecyclerView recyclerView) {
        this.rootView = constraintLayout;
        this.group = group;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
