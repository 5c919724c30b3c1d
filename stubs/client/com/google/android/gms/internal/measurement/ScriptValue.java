package com.google.android.gms.internal.measurement;

/**
 * Stand-in for GMS measurement's script value (GMS measurement is not served): what an event filter
 * gives back.
 */
public interface ScriptValue {
}
