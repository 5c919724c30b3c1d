/*
 * Navigation arguments for the update-profile form. fromBundle rebuilds them from a Bundle whose
 * "profile" entry is required and must be non-null. equals and hashCode rely only on that profile.
 */
package app.profile;

import android.os.Bundle;
import android.os.Parcelable;

import app.compat.CompatHelpers;

import com.torvobex.android.profile.model.Profile;

import java.io.Serializable;

public final class UpdateProfileFormFragmentArgs implements androidx.navigation.NavArgs {
    public final Profile profile;

    public UpdateProfileFormFragmentArgs(Profile profile) {
        this.profile = profile;
    }

    public static final UpdateProfileFormFragmentArgs fromBundle(Bundle bundle) {
        // A missing key fails first, before the type check and before the value is read.
        if (!CompatHelpers.bundleHasKey(bundle, "bundle", UpdateProfileFormFragmentArgs.class, "profile")) {
            throw new IllegalArgumentException("Required argument \"profile\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(Profile.class) && !Serializable.class.isAssignableFrom(Profile.class)) {
            throw new UnsupportedOperationException(Profile.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // The key was already found present, so a null here means a null was stored, and that is
        // rejected below.
        Profile profile = (Profile) bundle.get("profile");
        if (profile != null) {
            return new UpdateProfileFormFragmentArgs(profile);
        }
        throw new IllegalArgumentException("Argument \"profile\" is marked as non-null but was passed a null value.");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateProfileFormFragmentArgs)) {
            return false;
        }
        // Equal profiles give equal args, which matches hashCode hashing only the profile.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.profile, ((UpdateProfileFormFragmentArgs) obj).profile);
    }

    public final int hashCode() {
        return this.profile.hashCode();
    }

    public final String toString() {
        return "UpdateProfileFormFragmentArgs(profile=" + this.profile + ")";
    }
}
