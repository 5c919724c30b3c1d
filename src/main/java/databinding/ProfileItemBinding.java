/*
 * Stores the icon, title and call-to-action views of one profile item row as the caller passes
 * them; it inflates nothing and looks nothing up, and getRoot returns the root ConstraintLayout.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding of profile_item_row: icon, title and call to action.
 */
public final class ProfileItemBinding implements binding.RootBinding {
    public final ConstraintLayout rootLayout;
    public final ImageView iconImageView;
    public final TextView titleTextView;
    public final TextView ctaTextView;

    /**
     * Title and call to action are both TextViews, so passing them in swapped order still
     * compiles.
     */
    public ProfileItemBinding(ConstraintLayout rootLayout, ImageView iconImageView, TextView titleTextView, TextView ctaTextView) {
        this.rootLayout = rootLayout;
        this.iconImageView = iconImageView;
        this.titleTextView = titleTextView;
        this.ctaTextView = ctaTextView;
    }

    @Override
    public View getRoot() {
        return this.rootLayout;
    }
}
