package app.payment.directions;

/**
 * Payments tab rows that carry nothing but their view type; the adapter reads what they show from
 * the settings.
 */
public final class PaymentsStaticRow extends PaymentsViewType {

    /**
     * Shared instances for the rows that carry no data; their types are 0, 1, 3, 5, 7, 9, 10 and
     * 11.
     */
    public static final PaymentsStaticRow balanceTitle = new PaymentsStaticRow(3);

    /**
     * Each row is one shared instance, so every use of a type is the same object; putting one in a
     * list twice puts one object at two positions.
     */
    public static final PaymentsStaticRow buyCreditsTitle = new PaymentsStaticRow(5);

    public static final PaymentsStaticRow depositTitle = new PaymentsStaticRow(7);

    public static final PaymentsStaticRow divider = new PaymentsStaticRow(11);

    public static final PaymentsStaticRow header = new PaymentsStaticRow(0);

    public static final PaymentsStaticRow historyTitle = new PaymentsStaticRow(1);

    public static final PaymentsStaticRow registrationIncompleteCta = new PaymentsStaticRow(10);

    public static final PaymentsStaticRow registrationIncompleteTitle = new PaymentsStaticRow(9);

    /**
     * The type should not clash with one used by a subclass with data (2, 4, 6, 8).
     */
    public PaymentsStaticRow(int type) {
        // The constructor is public, so types beyond the shared instances can still be made.
        super(type);
    }
}
