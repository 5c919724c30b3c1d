package app.payment.directions;

import com.torvobex.android.payments.model.Balance;

/**
 * Payment event of type 6 carrying a balance.
 *
 * @param [balance] Current balance
 */
public final class BalanceRefreshed extends PaymentEvent {
    public final Balance balance;

    public BalanceRefreshed(Balance balance) {
        // The type is fixed at 6; the balance is stored without a null check, so null is accepted.
        super(6);
        this.balance = balance;
    }
}
