package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.measurement.parcel.MeasurementParcelCreator;

/**
 * Stand-in for GMS measurement's logged event (GMS measurement is not served): its name,
 * parameters, origin and time, parcelled by the app's MeasurementParcelCreator.
 */
public final class EventParcel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MeasurementParcelCreator(2);
    public final String name;
    public final EventParams params;
    public final String origin;
    public final long time;

    public EventParcel(String name, EventParams params, String origin, long time) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.time = time;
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
