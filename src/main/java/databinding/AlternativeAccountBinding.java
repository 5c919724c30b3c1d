package databinding;

import android.view.View;
import android.widget.TextView;

/**
 * Binding of alternative_account_row, one of the account's other academic years; its root is the TextView.
 */
public final class AlternativeAccountBinding implements binding.RootBinding {
    public final int variant;
    public final TextView optionText;

    /**
     * The row has no children, so the TextView is also the root; variant is stored as given.
     */
    public AlternativeAccountBinding(TextView optionText, int variant) {
        this.variant = variant;
        this.optionText = optionText;
    }

    @Override
    public View getRoot() {
        return this.optionText;
    }
}
