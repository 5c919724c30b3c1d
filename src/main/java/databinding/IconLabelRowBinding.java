package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding of an icon and label row (More menu rows, resources); variant tells which layout it was
 * made from.
 */
public final class IconLabelRowBinding implements binding.RootBinding {
    public final int variant;
    public final ConstraintLayout rootLayout;
    public final ImageView iconImageView;
    public final TextView labelTextView;

    /**
     * variant only records which layout these views came from; the fields mean the same for every
     * layout.
     */
    public IconLabelRowBinding(ConstraintLayout rootLayout, ImageView iconImageView, TextView labelTextView, int variant) {
        this.variant = variant;
        this.rootLayout = rootLayout;
        this.iconImageView = iconImageView;
        this.labelTextView = labelTextView;
    }

    @Override
    public View getRoot() {
        return this.rootLayout;
    }
}
