package app.bindings;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

/**
 * Holds a ConstraintLayout root together with its RecyclerView and a MaterialButton; all fields
 * are final.
 */
public final class RecyclerButtonBinding implements binding.RootBinding {
    public final MaterialButton button;
    public final RecyclerView recyclerView;
    public final ConstraintLayout rootView;

    public RecyclerButtonBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView, MaterialButton materialButton) {
        this.rootView = constraintLayout;
        this.recyclerView = recyclerView;
        this.button = materialButton;
    }

    @Override
    public View getRoot() {
        // Returns the ConstraintLayout root, not the button or list.
        return this.rootView;
    }
}
