/*
 * Rebuilds a course registration start point from a parcel by reading the profile, then the user
 * type name, then the course mode name.
 */
package com.torvobex.android.register;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvobex.android.login.UserType;
import com.torvobex.android.payments.courses.CourseMode;
import com.torvobex.android.profile.model.Profile;

import kotlin.jvm.internal.Intrinsics;

public final class CourseStartPointCreator implements Parcelable.Creator<RegistrationStartPoint.Course> {
    @Override
    public final RegistrationStartPoint.Course createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The reads must follow the writer's order exactly; enums travel as names, so valueOf
        // throws on an unknown name and on a null one.
        Profile profile = Profile.CREATOR.createFromParcel(parcel);
        UserType type = UserType.valueOf(parcel.readString());
        CourseMode mode = CourseMode.valueOf(parcel.readString());
        // The constructor takes type, mode, profile, which differs from the read order.
        return new RegistrationStartPoint.Course(type, mode, profile);
    }

    @Override
    public final RegistrationStartPoint.Course[] newArray(int size) {
        return new RegistrationStartPoint.Course[size];
    }
}
