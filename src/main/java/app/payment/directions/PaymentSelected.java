package app.payment.directions;

import com.torvobex.android.payments.model.Payment;

import kotlin.jvm.internal.Intrinsics;

/**
 * A payment has been selected.
 *
 * @param [payment]
 */
public final class PaymentSelected extends PaymentEvent {
    public final Payment payment;

    public PaymentSelected(Payment payment) {
        // The type is fixed at 2; the payment must be non-null, which the Intrinsics check enforces.
        super(2);
        Intrinsics.checkNotNullParameter(payment, "payment");
        this.payment = payment;
    }
}
