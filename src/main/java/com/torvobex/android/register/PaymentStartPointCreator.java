/*
 * Rebuilds a payment registration start point from a parcel and hands the values to the
 * constructor in its own order: type, mode, profile, url.
 */
package com.torvobex.android.register;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvobex.android.login.UserType;
import com.torvobex.android.payments.webview.PaymentMode;
import com.torvobex.android.profile.model.Profile;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentStartPointCreator implements Parcelable.Creator<RegistrationStartPoint.Payment> {
    @Override
    public final RegistrationStartPoint.Payment createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Read order is profile, user type, url, then payment mode, matching the writer; note the
        // url comes before the mode.
        Profile profile = Profile.CREATOR.createFromParcel(parcel);
        UserType type = UserType.valueOf(parcel.readString());
        // readString returns null if null was written, so the url can be null here.
        String url = parcel.readString();
        // valueOf throws IllegalArgumentException for an unknown mode name and
        // NullPointerException for a null one.
        PaymentMode mode = PaymentMode.valueOf(parcel.readString());
        return new RegistrationStartPoint.Payment(type, mode, profile, url);
    }

    @Override
    public final RegistrationStartPoint.Payment[] newArray(int size) {
        return new RegistrationStartPoint.Payment[size];
    }
}
