package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Binding of a switch and label row (push preferences); variant tells which layout it was made
 * from.
 */
public final class SwitchRowBinding implements binding.RootBinding {
    public final int variant;
    public final ConstraintLayout rootLayout;
    public final SwitchMaterial switchView;
    public final TextView labelTextView;

    /**
     * variant only records which layout the switch and label came from; nothing here reads it.
     */
    public SwitchRowBinding(ConstraintLayout rootLayout, SwitchMaterial switchView, TextView labelTextView, int variant) {
        this.variant = variant;
        this.rootLayout = rootLayout;
        this.switchView = switchView;
        this.labelTextView = labelTextView;
    }

    @Override
    public View getRoot() {
        return this.rootLayout;
    }
}
