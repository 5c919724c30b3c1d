package databinding;

import android.view.View;
import android.widget.TextView;

/**
 * Binding of the one-TextView list rows (students and grade options); variant tells which layout it
 * was made from.
 */
public final class TextItemBinding implements binding.RootBinding {
    public final int variant;
    public final TextView textView;

    /**
     * The one TextView is the whole row, so it is also the root.
     */
    public TextItemBinding(TextView textView, int variant) {
        this.variant = variant;
        this.textView = textView;
    }

    @Override
    public View getRoot() {
        return this.textView;
    }
}
