package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvobex.android.R;

/**
 * A row of two texts: header_item's title and description (bind, inflate), or a layout the caller
 * looked up itself (the constructor, with its variant number).
 */
public final class TitleRowBinding implements binding.RootBinding {
    public final int variant;
    public final ViewGroup rootView;
    public final TextView primaryTextView;
    public final TextView secondaryTextView;

    public TitleRowBinding(ViewGroup rootView, TextView primaryTextView, TextView secondaryTextView, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.primaryTextView = primaryTextView;
        this.secondaryTextView = secondaryTextView;
    }

    public static TitleRowBinding bind(View root) {
        // Uses header_item's ids and variant 0. The cast requires root to be a ViewGroup, and an
        // absent id leaves that text null.
        return new TitleRowBinding((ViewGroup) root, root.findViewById(R.id.headerTitle), root.findViewById(R.id.headerDescription), 0);
    }

    public static TitleRowBinding inflate(LayoutInflater layoutInflater, ViewGroup parent) {
        // Not attached to parent, so the caller adds the row itself.
        return bind(layoutInflater.inflate(R.layout.header_item, parent, false));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
