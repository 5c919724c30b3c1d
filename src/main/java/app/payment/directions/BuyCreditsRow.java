package app.payment.directions;

import com.torvobex.android.payments.model.Balance;

/**
 * The payments tab's buy credits button (type 6), carrying the balance whose credits page it opens.
 *
 * @param [balance] Current balance
 */
public final class BuyCreditsRow extends PaymentsViewType {
    /**
     * Final, so the button keeps the balance it was built with; a newer balance needs a new row.
     */
    public final Balance balance;

    public BuyCreditsRow(Balance balance) {
        // The type is fixed at 6; the balance is stored without a null check, so null is accepted.
        super(6);
        this.balance = balance;
    }
}
