/*
 * State carrying the payments list that PaymentsObserver turns into an array for navigating to the
 * transactions screen. A null list is rejected at construction.
 */
package app.payment.directions;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Payments to show in the transactions list.
 */
public final class TransactionsLoaded extends PaymentsState {
    public final List transactions;

    public TransactionsLoaded(List transactions) {
        super();
        Intrinsics.checkNotNullParameter(transactions, "payments");
        this.transactions = transactions;
    }
}
