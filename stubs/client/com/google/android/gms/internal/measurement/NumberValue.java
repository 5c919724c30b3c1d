package com.google.android.gms.internal.measurement;

/**
 * Stand-in for GMS measurement's script number value.
 */
public final class NumberValue implements ScriptValue {
    public final Double value;

    public NumberValue(Double value) {
        this.value = value;
    }
}
