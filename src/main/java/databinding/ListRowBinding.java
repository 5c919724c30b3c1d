/*
 * Only stores the views the caller passes in, as it has no inflate method or lookups of its own;
 * getRoot returns the root layout.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding of a test result row: name, chevron, date and result; variant tells which layout it was
 * made from.
 */
public final class ListRowBinding implements binding.RootBinding {
    public final int variant;
    public final ConstraintLayout rootLayout;
    public final TextView titleTextView;
    public final ImageView chevronImageView;
    public final TextView dateTextView;
    public final TextView resultTextView;

    /**
     * variant is stored as given with no range check, so what each value means rests on the caller
     * that creates the row; the three TextView parameters share a type, so their order is not
     * checked by the compiler.
     */
    public ListRowBinding(ConstraintLayout rootLayout, TextView titleTextView, ImageView chevronImageView,
            TextView dateTextView, TextView resultTextView, int variant) {
        this.variant = variant;
        this.rootLayout = rootLayout;
        this.titleTextView = titleTextView;
        this.chevronImageView = chevronImageView;
        this.dateTextView = dateTextView;
        this.resultTextView = resultTextView;
    }

    @Override
    public View getRoot() {
        return this.rootLayout;
    }
}
