package app.payment.directions;

/**
 * Payment events that carry nothing but their type code.
 */
public final class PaymentCodeEvent extends PaymentEvent {

    /**
     * Shared instances for events that carry no data; the codes here are 0, 1, 3, 5, 7, 9, 10 and
     * 11.
     */
    public static final PaymentCodeEvent codeThree = new PaymentCodeEvent(3);

    public static final PaymentCodeEvent codeFive = new PaymentCodeEvent(5);

    public static final PaymentCodeEvent codeSeven = new PaymentCodeEvent(7);

    public static final PaymentCodeEvent codeEleven = new PaymentCodeEvent(11);

    public static final PaymentCodeEvent codeZero = new PaymentCodeEvent(0);

    public static final PaymentCodeEvent codeOne = new PaymentCodeEvent(1);

    public static final PaymentCodeEvent codeTen = new PaymentCodeEvent(10);

    public static final PaymentCodeEvent codeNine = new PaymentCodeEvent(9);

    /**
     * The code should not clash with one used by a subclass with data (2, 4, 6, 8).
     */
    public PaymentCodeEvent(int code) {
        super(code);
    }
}
