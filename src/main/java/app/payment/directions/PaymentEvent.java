package app.payment.directions;

/**
 * Base of the payments events, told apart by an integer type.
 */
public abstract class PaymentEvent {
    /**
     * Receivers tell events apart by this code, so each code should map to a single meaning.
     */
    public final int type;

    public PaymentEvent(int type) {
        this.type = type;
    }
}
