/*
 * Inflates the grades screen and keeps its root, its RecyclerView and its MaterialButton for the
 * caller to wire up; getRoot returns the root.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import com.torvobex.android.R;

public final class RecyclerButtonBinding implements binding.RootBinding {
    public final MaterialButton button;
    public final RecyclerView recyclerView;
    public final ConstraintLayout rootView;

    public RecyclerButtonBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView, MaterialButton materialButton) {
        this.rootView = constraintLayout;
        this.recyclerView = recyclerView;
        this.button = materialButton;
    }

    /** The grades screen's layout (fragment_grades). */
    public static RecyclerButtonBinding inflate(LayoutInflater layoutInflater) {
        // With no parent, the root's layout_ attributes are not applied to any parent, and the
        // caller must attach the root itself.
        View root = layoutInflater.inflate(R.layout.fragment_grades, null, false);
        // Lookups are not checked, so a missing view leaves its field null; a root that is not a
        // ConstraintLayout throws ClassCastException.
        return new RecyclerButtonBinding((ConstraintLayout) root, root.findViewById(R.id.recyclerView), root.findViewById(R.id.button));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
