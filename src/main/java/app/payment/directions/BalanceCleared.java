package app.payment.directions;

import com.torvobex.android.payments.model.Balance;

/**
 * Payment event of type 8 carrying a balance.
 *
 * @param [balance] Current balance
 */
public final class BalanceCleared extends PaymentEvent {
    public final Balance balance;

    public BalanceCleared(Balance balance) {
        // The type is fixed at 8; the balance is stored without a null check, so null is accepted.
        super(8);
        this.balance = balance;
    }
}
