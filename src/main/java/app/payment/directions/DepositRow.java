package app.payment.directions;

import com.torvobex.android.payments.model.Balance;

/**
 * The payments tab's deposit button (type 8), carrying the balance whose deposit page it opens.
 *
 * @param [balance] Current balance
 */
public final class DepositRow extends PaymentsViewType {
    /**
     * Final, so the button keeps the balance it was built with; a newer balance needs a new row.
     */
    public final Balance balance;

    public DepositRow(Balance balance) {
        // The type is fixed at 8; the balance is stored without a null check, so null is accepted.
        super(8);
        this.balance = balance;
    }
}
