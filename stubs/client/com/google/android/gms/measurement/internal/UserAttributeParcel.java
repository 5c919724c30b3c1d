package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.measurement.parcel.MeasurementParcelCreator;

/**
 * Stand-in for GMS measurement's user attribute (GMS measurement is not served): version,
 * name, set time and one value (long, string or double; version 1 carried a float, kept as a
 * double), parcelled by the app's MeasurementParcelCreator.
 */
public final class UserAttributeParcel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MeasurementParcelCreator(3);
    public final int version;
    public final String name;
    public final long time;
    public final Long longValue;
    public final String stringValue;
    public final String origin;
    public final Double doubleValue;

    public UserAttributeParcel(int version, String name, long time, Long longValue, Float floatValue, String stringValue, String origin, Double doubleValue) {
        this.version = version;
        this.name = name;
        this.time = time;
        this.longValue = longValue;
        this.stringValue = stringValue;
        this.origin = origin;
        this.doubleValue = version == 1 ? (floatValue != null ? Double.valueOf(floatValue.doubleValue()) : null) : doubleValue;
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
