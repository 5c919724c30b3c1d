package app.payment.directions;

import com.torvobex.android.payments.model.Payment;

import kotlin.jvm.internal.Intrinsics;

/**
 * A payment in the payments tab's history.
 *
 * @param [payment]
 */
public final class PaymentRow extends PaymentsViewType {
    /**
     * Final and checked in the constructor, so readers of a type 2 row need no null check.
     */
    public final Payment payment;

    public PaymentRow(Payment payment) {
        // The type is fixed at 2; the payment must be non-null, which the Intrinsics check enforces.
        super(2);
        Intrinsics.checkNotNullParameter(payment, "payment");
        this.payment = payment;
    }
}
