package com.google.android.gms.measurement.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import app.measurement.parcel.MeasurementParcelCreator;

/**
 * Stand-in for GMS measurement's event parameters (GMS measurement is not served): a bundle,
 * parcelled as field 2 through the app's MeasurementParcelCreator.
 */
public final class EventParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MeasurementParcelCreator(1);
    public final Bundle bundle;

    public EventParams(Bundle params) {
        this.bundle = params;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeBundle(out, 2, bundle, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
