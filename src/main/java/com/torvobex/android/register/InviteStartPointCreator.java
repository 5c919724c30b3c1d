package com.torvobex.android.register;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvobex.android.login.UserType;
import com.torvobex.android.profile.model.Profile;

import kotlin.jvm.internal.Intrinsics;

public final class InviteStartPointCreator implements Parcelable.Creator<RegistrationStartPoint.Invite> {
    @Override
    public final RegistrationStartPoint.Invite createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Read order is profile, user type, code string, then int; the constructor takes them in a
        // different order.
        Profile profile = Profile.CREATOR.createFromParcel(parcel);
        UserType type = UserType.valueOf(parcel.readString());
        // The code may be null if it was written as null.
        String code = parcel.readString();
        int number = parcel.readInt();
        return new RegistrationStartPoint.Invite(number, type, profile, code);
    }

    @Override
    public final RegistrationStartPoint.Invite[] newArray(int size) {
        return new RegistrationStartPoint.Invite[size];
    }
}
