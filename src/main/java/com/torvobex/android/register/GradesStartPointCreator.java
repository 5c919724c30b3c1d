/*
 * Rebuilds a grades registration start point from a parcel, reading the profile, the user type
 * name and the grades mode name in that order.
 */
package com.torvobex.android.register;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvobex.android.login.UserType;
import com.torvobex.android.profile.model.Profile;
import com.torvobex.android.progress.grades.GradesMode;

import kotlin.jvm.internal.Intrinsics;

public final class GradesStartPointCreator implements Parcelable.Creator<RegistrationStartPoint.Grades> {
    @Override
    public final RegistrationStartPoint.Grades createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Reads must match the writer's order; valueOf throws if either enum name is unknown or
        // null.
        Profile profile = Profile.CREATOR.createFromParcel(parcel);
        UserType type = UserType.valueOf(parcel.readString());
        GradesMode mode = GradesMode.valueOf(parcel.readString());
        // The constructor order is type, profile, mode, not the order the values were read.
        return new RegistrationStartPoint.Grades(type, profile, mode);
    }

    @Override
    public final RegistrationStartPoint.Grades[] newArray(int size) {
        return new RegistrationStartPoint.Grades[size];
    }
}
