/*
 * Holds one shared instance of itself and one REST payments repository, both created when the
 * class is first initialized.
 */
package app.payment.directions;

import com.torvobex.android.payments.PaymentsRestRepository;

/**
 * Shared instances for the payments screens
 */
public final class PaymentsSingletons {
    public static final PaymentsSingletons instance = new PaymentsSingletons();
    public static final PaymentsRestRepository paymentsRepository = new PaymentsRestRepository();
}
