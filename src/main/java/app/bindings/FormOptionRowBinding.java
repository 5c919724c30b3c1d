/*
 * Holds the image and name views of one option row, together with the layout root that a view
 * holder wraps.
 */
package app.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding of form_option_row: one option of the form's option sheet, its image and its name.
 */
public final class FormOptionRowBinding implements binding.RootBinding {
    public final ConstraintLayout root;
    public final ImageView formOptionImageView;
    public final TextView formOptionNameTextView;
    /**
     * Stored exactly as passed; nothing in this class reads it, so its meaning rests with whoever
     * builds the binding.
     */
    public final int variant;

    public FormOptionRowBinding(ConstraintLayout root, ImageView formOptionImageView, TextView formOptionNameTextView, int variant) {
        this.root = root;
        this.formOptionImageView = formOptionImageView;
        this.formOptionNameTextView = formOptionNameTextView;
        this.variant = variant;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
