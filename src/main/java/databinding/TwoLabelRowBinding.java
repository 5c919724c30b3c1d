package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding of a title and value row (the profile detail rows); variant tells which layout it was
 * made from.
 */
public final class TwoLabelRowBinding implements binding.RootBinding {
    public final int variant;
    public final ConstraintLayout rootLayout;
    public final TextView titleTextView;
    public final TextView valueTextView;

    /**
     * title comes before value. Both are TextViews, so a swapped call compiles and shows the label
     * in the value's place.
     */
    public TwoLabelRowBinding(ConstraintLayout rootLayout, TextView titleTextView, TextView valueTextView, int variant) {
        this.variant = variant;
        this.rootLayout = rootLayout;
        this.titleTextView = titleTextView;
        this.valueTextView = valueTextView;
    }

    @Override
    public View getRoot() {
        return this.rootLayout;
    }
}
