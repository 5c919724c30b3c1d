/*
 * Rebuilds a time slot registration start point from a parcel: the profile first, then the user
 * type and time slots mode, each read as an enum name.
 */
package com.torvobex.android.register;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvobex.android.login.UserType;
import com.torvobex.android.profile.model.Profile;
import com.torvobex.android.profile.timeslots.TimeSlotsMode;

import kotlin.jvm.internal.Intrinsics;

public final class TimeslotStartPointCreator implements Parcelable.Creator<RegistrationStartPoint.Timeslot> {
    @Override
    public final RegistrationStartPoint.Timeslot createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        Profile profile = Profile.CREATOR.createFromParcel(parcel);
        // Both enum reads throw if the stored name is unknown or null, so the writer must store
        // names in this same order.
        UserType type = UserType.valueOf(parcel.readString());
        TimeSlotsMode mode = TimeSlotsMode.valueOf(parcel.readString());
        // The constructor takes type, profile, mode.
        return new RegistrationStartPoint.Timeslot(type, profile, mode);
    }

    @Override
    public final RegistrationStartPoint.Timeslot[] newArray(int size) {
        return new RegistrationStartPoint.Timeslot[size];
    }
}
