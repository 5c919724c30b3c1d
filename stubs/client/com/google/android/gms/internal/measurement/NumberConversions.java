package com.google.android.gms.internal.measurement;

/**
 * Stand-in for GMS measurement's script number conversions: toInteger is ToInteger, the number
 * without its fraction, 0 for NaN and the infinities.
 */
public final class NumberConversions {
    private NumberConversions() {
    }

    public static int toInteger(Double value) {
        double number = value.doubleValue();
        if (Double.isNaN(number) || Double.isInfinite(number) || number == 0.0d) {
            return 0;
        }
        return (int) (Math.signum(number) * Math.floor(Math.abs(number)));
    }
}
