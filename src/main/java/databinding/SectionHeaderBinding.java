/*
 * Inflates grade_section_header, whose root is a single TextView, and exposes it both as
 * headerText and as root, which refer to the same view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvobex.android.R;

/**
 * Binding of grade_section_header: a grades section's title.
 */
public final class SectionHeaderBinding implements binding.RootBinding {
    public final TextView headerText;
    public final TextView root;

    public SectionHeaderBinding(TextView headerText) {
        this.headerText = headerText;
        this.root = headerText;
    }

    public static SectionHeaderBinding inflate(LayoutInflater layoutInflater, ViewGroup parent) {
        // The cast throws ClassCastException if the layout's root stops being a TextView;
        // attachToRoot is false, so the caller adds the view itself.
        return new SectionHeaderBinding((TextView) layoutInflater.inflate(R.layout.grade_section_header, parent, false));
    }

    @Override
    public View getRoot() {
        return this.headerText;
    }
}
