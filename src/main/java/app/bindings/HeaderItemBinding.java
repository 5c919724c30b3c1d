/*
 * Wraps an already inflated header_item view and finds its title and description texts.
 */
package app.bindings;

import android.view.View;
import android.widget.TextView;

import com.torvobex.android.R;

/**
 * Binding of header_item: a list's title and description.
 */
public final class HeaderItemBinding implements binding.RootBinding {
    public final View root;
    public final TextView title;
    public final TextView description;

    private HeaderItemBinding(View root) {
        this.root = root;
        this.title = root.findViewById(R.id.headerTitle);
        this.description = root.findViewById(R.id.headerDescription);
    }

    /**
     * Nothing is inflated here; if the view lacks either id, that field is null.
     */
    public static HeaderItemBinding bind(View root) {
        return new HeaderItemBinding(root);
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
