package app.payment.directions;

import com.torvobex.android.payments.model.Balance;

/**
 * Payment event of type 4 carrying a balance.
 *
 * @param [balance] Current balance
 */
public final class BalanceLoaded extends PaymentEvent {
    public final Balance balance;

    public BalanceLoaded(Balance balance) {
        // The type is fixed at 4; the balance is stored without a null check.
        super(4);
        this.balance = balance;
    }
}
