/*
 * Inflates fragment_progress with no parent and finds the progress list and the restricted message
 * inside it, giving a fragment its content view.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvobex.android.R;

/**
 * Binding of fragment_progress: the progress rows and the restricted message.
 */
public final class FragmentProgressBinding implements binding.RootBinding {
    public final View rootView;
    public final RecyclerView progressRecyclerView;
    public final TextView progressRestrictedText;

    public FragmentProgressBinding(View root) {
        this.rootView = root;
        this.progressRecyclerView = root.findViewById(R.id.progressRecyclerView);
        this.progressRestrictedText = root.findViewById(R.id.progressRestrictedText);
    }

    /**
     * With a null parent the root's layout_* attributes from the XML are not applied, and the view
     * is not attached anywhere, so the caller must add it or return it as content.
     */
    public static FragmentProgressBinding inflate(LayoutInflater layoutInflater) {
        return new FragmentProgressBinding(layoutInflater.inflate(R.layout.fragment_progress, null, false));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
