package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding of the one-label profile rows (registration, no linked account, pending invite); variant
 * tells which layout it was made from.
 */
public final class LabelRowBinding implements binding.RootBinding {
    public final int variant;
    public final ConstraintLayout rootLayout;
    public final TextView labelTextView;

    /**
     * variant comes last, after the views, and this class does nothing with it but store it.
     */
    public LabelRowBinding(ConstraintLayout rootLayout, TextView labelTextView, int variant) {
        this.variant = variant;
        this.rootLayout = rootLayout;
        this.labelTextView = labelTextView;
    }

    @Override
    public View getRoot() {
        return this.rootLayout;
    }
}
