package textview;

import android.widget.TextView;

/**
 * Stand-in for emoji2's EmojiTextViewHelper (emoji2 is not unpacked into the build)
 * for the one text view it serves.
 */
public final class TextViewHelper {
    public final TextView textView;

    public TextViewHelper(TextView textView) {
        // The helper works only on this one view.
        this.textView = textView;
    }
}
