/*
 * Keeps the three views of a balance row as given by the caller and hands back the constraint
 * layout as the root a view holder wraps.
 */
package app.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding of balance_row: the payments tab's balance (credit count, zero-balance image, message).
 */
public final class BalanceRowBinding implements binding.RootBinding {
    public final ConstraintLayout rootView;
    public final TextView balanceCreditTextView;
    public final ImageView balanceImageView;
    public final TextView balanceMessageTextView;

    /**
     * No lookups happen here, so each field is exactly the view passed in, null included.
     */
    public BalanceRowBinding(ConstraintLayout rootView, TextView credit, ImageView image, TextView message) {
        this.rootView = rootView;
        this.balanceCreditTextView = credit;
        this.balanceImageView = image;
        this.balanceMessageTextView = message;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
