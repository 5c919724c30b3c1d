/*
 * Carries the invite form's navigation arguments: a user type, a profile, an email address and an
 * integer connected id. fromBundle reads them in that order and throws on the first missing key or
 * on a null object or string. It then calls the constructor, which takes connectedId first rather
 * than in field order. equals requires all four fields to match, and hashCode mixes the same four
 * values.
 */
package app.registration;

import android.os.Bundle;
import android.os.Parcelable;

import app.compat.CompatHelpers;

import com.torvobex.android.login.UserType;
import com.torvobex.android.profile.model.Profile;

import java.io.Serializable;

import androidx.navigation.NavArgs;
import checks.ArgumentChecks;

public final class RegisterInviteFormFragmentArgs implements NavArgs {

    public final UserType userType;
    public final Profile profile;
    public final String emailAddress;
    public final int connectedId;


    /**
     * connectedId comes first in the parameter list although it is the last field, so callers must
     * pass it before userType.
     */
    public RegisterInviteFormFragmentArgs(int connectedId,  UserType userType, Profile profile, String emailAddress) {
        this.userType = userType;
        this.profile = profile;
        this.emailAddress = emailAddress;
        this.connectedId = connectedId;
    }

    @SuppressWarnings("unchecked")
    public static RegisterInviteFormFragmentArgs fromBundle(Bundle bundle) {
        UserType userType;
        Profile profile;
        String emailAddress;
        int connectedId;

        if (CompatHelpers.bundleHasKey(bundle, "bundle", RegisterInviteFormFragmentArgs.class, "userType")) {
            if (!Parcelable.class.isAssignableFrom(UserType.class) && !Serializable.class.isAssignableFrom(UserType.class)) {
                throw new UnsupportedOperationException(UserType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            userType = (UserType) bundle.get("userType");
            if (userType == null) {
                throw new IllegalArgumentException("Argument \"userType\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"userType\" is missing and does not have an android:defaultValue");
        }
        // Unlike userType, the presence of profile is tested with Bundle.containsKey.
        if (bundle.containsKey("profile")) {
            if (!Parcelable.class.isAssignableFrom(Profile.class) && !Serializable.class.isAssignableFrom(Profile.class)) {
                throw new UnsupportedOperationException(Profile.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            profile = (Profile) bundle.get("profile");
            if (profile == null) {
                throw new IllegalArgumentException("Argument \"profile\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"profile\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("emailAddress")) {
            emailAddress = bundle.getString("emailAddress");
            if (emailAddress == null) {
                throw new IllegalArgumentException("Argument \"emailAddress\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"emailAddress\" is missing and does not have an android:defaultValue");
        }
        // As a primitive, connectedId has no null check; containsKey only proves that the key
        // exists.
        if (bundle.containsKey("connectedId")) {
            // getInt returns 0 when the stored value is not an int, so such a bundle yields
            // connectedId 0 rather than an error.
            connectedId = bundle.getInt("connectedId");
        } else {
            throw new IllegalArgumentException("Required argument \"connectedId\" is missing and does not have an android:defaultValue");
        }

        return new RegisterInviteFormFragmentArgs(connectedId, userType, profile,  emailAddress);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegisterInviteFormFragmentArgs)) {
            return false;
        }
        RegisterInviteFormFragmentArgs registerInviteFormFragmentArgs = (RegisterInviteFormFragmentArgs) obj;
        // Any mismatch among the four fields makes the condition true and the method return false;
        // userType is compared by identity.
        return (this.userType != registerInviteFormFragmentArgs.userType
                || !ArgumentChecks.areEqual(this.profile, registerInviteFormFragmentArgs.profile)
                || !ArgumentChecks.areEqual(this.emailAddress, registerInviteFormFragmentArgs.emailAddress)
                || this.connectedId != registerInviteFormFragmentArgs.connectedId)
                ? false : true;
    }

    public int hashCode() {
        // The userType and profile hashes are combined as (userType*31 + profile)*31 before
        // CompatHelpers.combineHash folds in emailAddress. connectedId is added last with no
        // multiplier, so ids 7 and 8 with otherwise equal fields give hashes one apart.
        return CompatHelpers.combineHash(this.emailAddress, ((
                (this.userType.hashCode() * 31) + this.profile.hashCode()) * 31), 31)
                + this.connectedId;
    }

    @Override
    public String toString() {
        return "RegisterInviteFormFragmentArgs(userType=" + this.userType + ", profile=" + this.profile
                + ", emailAddress=" + this.emailAddress +
                ", connectedId=" + this.connectedId + ")";
    }

}
