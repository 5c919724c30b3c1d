package app.payment.directions;

/**
 * Base of the payments tab's rows (SlotsAndPaymentsAdapter mode 0), told apart by an integer type
 * that is their view type in the adapter.
 */
public abstract class PaymentsViewType {
    /**
     * The adapter picks each row's holder by this type, so each type should map to a single meaning.
     */
    public final int type;

    /**
     * No range check: any int, negatives included, becomes the type.
     */
    public PaymentsViewType(int type) {
        this.type = type;
    }
}
