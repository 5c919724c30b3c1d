package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.measurement.parcel.MeasurementParcelCreator;

/**
 * Stand-in for GMS measurement's logged event (zzaw; GMS measurement is not served): its name,
 * parameters, origin and time, parcelled by the app's MeasurementParcelCreator.
 */
public final class zzaw implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MeasurementParcelCreator(2);
    public final String j;
    public final zzau k;
    public final String l;
    public final long m;

    public zzaw(String name, zzau params, String origin, long time) {
        this.j = name;
        this.k = params;
        this.l = origin;
        this.m = time;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        MeasurementParcelCreator.writeEvent(this, out, flags);
    }
}
