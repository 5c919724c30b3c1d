/*
 * Inflates recycler_and_lottie without a parent and keeps its root ConstraintLayout and
 * RecyclerView. Inflation fails fast when the RecyclerView is absent; getRoot returns the root.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;

import com.torvobex.android.R;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerScreenBinding implements binding.RootBinding {
    public final RecyclerView recyclerView;
    public final ConstraintLayout rootView;

    public RecyclerScreenBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView) {
        this.rootView = constraintLayout;
        this.recyclerView = recyclerView;
    }

    public static RecyclerScreenBinding inflate(LayoutInflater layoutInflater) {
        // With no parent, the root's layout_ attributes are not applied to any parent, and the
        // caller must attach the root itself.
        View inflate = layoutInflater.inflate(R.layout.recycler_and_lottie, null, false);
        RecyclerView recyclerView = (RecyclerView) views.ViewFinder.findChildViewById(inflate, R.id.recyclerView);
        // An absent RecyclerView throws NullPointerException naming its resource id, so a binding
        // never holds a null list.
        if (recyclerView != null) {
            return new RecyclerScreenBinding((ConstraintLayout) inflate, recyclerView);
        }
        // getResourceName gives the full id name, which keeps the message readable.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.recyclerView)));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
