package com.google.android.gms.internal.measurement;

/**
 * Stand-in for GMS measurement's script number conversions (zzh) under its shortened name: g is
 * ToInteger, the number without its fraction, 0 for NaN and the infinities.
 */
public final class e1_2 {
    private e1_2() {
    }

    public static int g(Double value) {
        double number = value.doubleValue();
        if (Double.isNaN(number) || Double.isInfinite(number) || number == 0.0d) {
            return 0;
        }
        return (int) (Math.signum(number) * Math.floor(Math.abs(number)));
    }
}
