package app.payment.directions;

import com.torvobex.android.payments.model.Balance;

/**
 * The payments tab's balance row (type 4), carrying the balance it shows.
 *
 * @param [balance] Current balance
 */
public final class BalanceRow extends PaymentsViewType {
    /**
     * Final, so a row's balance never changes; a different balance needs a new row.
     */
    public final Balance balance;

    public BalanceRow(Balance balance) {
        // The type is fixed at 4; the balance is stored without a null check.
        super(4);
        this.balance = balance;
    }
}
