package app.payment.directions;

import com.torvobex.android.payments.model.Payment;

import Y4.f_2;

/**
 * A payment has been selected.
 *
 * @param [payment]
 */
public final class PaymentSelected extends PaymentEvent {
    public final Payment payment;

    public PaymentSelected(Payment payment) {
        // The type is fixed at 2; the payment must be non-null, which f_2.e checks.
        super(2);
        f_2.e("payment", payment);
        this.payment = payment;
    }
}
