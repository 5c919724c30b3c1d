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
        // Read order is profile, user type, email address, then invite id; the constructor takes
        // them in a different order.
        Profile profile = Profile.CREATOR.createFromParcel(parcel);
        UserType type = UserType.valueOf(parcel.readString());
        // The email address may be null if it was written as null.
        String emailAddress = parcel.readString();
        int inviteId = parcel.readInt();
        return new RegistrationStartPoint.Invite(inviteId, type, profile, emailAddress);
    }

    @Override
    public final RegistrationStartPoint.Invite[] newArray(int size) {
        return new RegistrationStartPoint.Invite[size];
    }
}
