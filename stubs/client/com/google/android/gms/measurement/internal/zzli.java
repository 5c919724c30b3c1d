package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.measurement.parcel.MeasurementParcelCreator;

/**
 * Stand-in for GMS measurement's user attribute (zzli; GMS measurement is not served): version,
 * name, set time and one value (long, string or double; version 1 carried a float, kept as a
 * double), parcelled by the app's MeasurementParcelCreator.
 */
public final class zzli implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MeasurementParcelCreator(3);
    public final int j;
    public final String k;
    public final long l;
    public final Long m;
    public final String n;
    public final String o;
    public final Double p;

    public zzli(int version, String name, long time, Long longValue, Float floatValue, String stringValue, String origin, Double doubleValue) {
        this.j = version;
        this.k = name;
        this.l = time;
        this.m = longValue;
        this.n = stringValue;
        this.o = origin;
        this.p = version == 1 ? (floatValue != null ? Double.valueOf(floatValue.doubleValue()) : null) : doubleValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        MeasurementParcelCreator.writeUserAttribute(this, out);
    }
}
