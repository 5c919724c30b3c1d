package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvobex.android.R;

public final class SimpleRowBinding implements binding.RootBinding {
    // Selects which of the shared layouts this binding holds; getRoot() casts the root accordingly.
    public final int variant;
    public final View rootView;
    /** The time slot list's message text (timeslot_message_row); null in the other layouts. */
    public final TextView textView;

    public SimpleRowBinding(View view, int variant) {
        this(view, null, variant);
    }

    public SimpleRowBinding(View view, TextView textView, int variant) {
        this.variant = variant;
        this.rootView = view;
        this.textView = textView;
    }

    /**
     * Inflated against the RecyclerView without attaching; the adapter adds the row itself.
     */
    public static SimpleRowBinding inflate(LayoutInflater layoutInflater, ViewGroup parent) {
        View inflate = layoutInflater.inflate(R.layout.simple_row, parent, false);
        if (inflate != null) {
            // Variant 1 makes getRoot() return the view uncast, so any root type is accepted.
            return new SimpleRowBinding(inflate, 1);
        }
        throw new NullPointerException("rootView");
    }

    @Override
    public View getRoot() {
        switch (this.variant) {
            case 0:
                // Only variant 0 requires a LinearLayout root; other values return the view as it
                // is.
                return (LinearLayout) this.rootView;
            default:
                return this.rootView;
        }
    }
}
