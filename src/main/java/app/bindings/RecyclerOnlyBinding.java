/*
 * Inflates the grades edit sheet, or wraps given views, keeping the root ConstraintLayout and its
 * RecyclerView; getRoot returns the root.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.torvobex.android.R;

public final class RecyclerOnlyBinding implements binding.RootBinding {
    public final RecyclerView recyclerView;
    public final ConstraintLayout rootView;

    public RecyclerOnlyBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView) {
        this.rootView = constraintLayout;
        this.recyclerView = recyclerView;
    }

    /** The grades edit sheet's layout (fragment_grades_edit). */
    public static RecyclerOnlyBinding inflate(LayoutInflater layoutInflater, ViewGroup container, boolean attach) {
        // When attach is true and container is set, inflate returns the container, so the cast
        // below applies to the container and not to the layout's root.
        View root = layoutInflater.inflate(R.layout.fragment_grades_edit, container, attach);
        // The RecyclerView lookup is not checked; a missing view leaves the field null.
        return new RecyclerOnlyBinding((ConstraintLayout) root, root.findViewById(R.id.recyclerView));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
