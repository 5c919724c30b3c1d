package databinding;

import android.view.View;
import android.widget.TextView;

/**
 * Binding of a section title row whose root is the title itself; variant tells which layout it was
 * made from.
 */
public final class SectionTitleBinding implements binding.RootBinding {
    public final int variant;
    public final View rootView;
    public final TextView titleTextView;

    /**
     * rootView may be the title itself, as the class comment says; getRoot returns rootView.
     */
    public SectionTitleBinding(View rootView, TextView titleTextView, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.titleTextView = titleTextView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
