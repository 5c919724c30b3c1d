/*
 * Inflates plain_item, whose root is itself the heading TextView, and exposes that one view under
 * two names.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvobex.android.R;

/**
 * Binding of plain_item: a letter heading in the form's option sheet.
 */
public final class PlainItemBinding implements binding.RootBinding {
    public final TextView root;
    /**
     * Refers to the same object as root, so any text or style set through either name is shared by
     * both.
     */
    public final TextView titleTextView;

    private PlainItemBinding(TextView root) {
        this.root = root;
        this.titleTextView = root;
    }

    public static PlainItemBinding inflate(LayoutInflater layoutInflater, ViewGroup parent) {
        // The cast needs plain_item's root element to be a TextView, otherwise a
        // ClassCastException is thrown.
        return new PlainItemBinding((TextView) layoutInflater.inflate(R.layout.plain_item, parent, false));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
