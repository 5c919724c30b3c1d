/*
 * Builds the header binding either from views supplied by the caller or by inflating
 * payment_user_header and finding its icon, call-to-action, label and year views.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvobex.android.R;

/**
 * Binding of payment_user_header: the payments tab's header (icon, CTA, label, academic year); the
 * payment rows use it too.
 */
public final class PaymentUserHeaderBinding implements binding.RootBinding {
    public final ConstraintLayout rootView;
    public final ImageView paymentUserHeaderIcon;
    public final TextView paymentUserHeaderCta;
    public final TextView paymentUserHeaderLabel;
    /**
     * The payment history row writes the date and method here and makes the view visible, so its
     * visibility in other uses is decided by whoever binds it.
     */
    public final TextView paymentUserHeaderYear;

    /**
     * Public so a caller holding already found views can build the binding without inflating
     * anything.
     */
    public PaymentUserHeaderBinding(ConstraintLayout rootView, ImageView icon, TextView cta, TextView label, TextView year) {
        this.rootView = rootView;
        this.paymentUserHeaderIcon = icon;
        this.paymentUserHeaderCta = cta;
        this.paymentUserHeaderLabel = label;
        this.paymentUserHeaderYear = year;
    }

    public static PaymentUserHeaderBinding inflate(LayoutInflater layoutInflater, ViewGroup parent) {
        // Not attached to parent; the parent only supplies the layout parameters for the root.
        View root = layoutInflater.inflate(R.layout.payment_user_header, parent, false);
        // The cast requires the layout's root to be a ConstraintLayout; each generic findViewById
        // result takes the type of the parameter it fills.
        return new PaymentUserHeaderBinding((ConstraintLayout) root, root.findViewById(R.id.paymentUserHeaderIcon),
                root.findViewById(R.id.paymentUserHeaderCta), root.findViewById(R.id.paymentUserHeaderLabel),
                root.findViewById(R.id.paymentUserHeaderYear));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
