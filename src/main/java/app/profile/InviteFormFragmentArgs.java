/*
 * Navigation arguments for the invite form, carrying one required, non-null Profile that
 * fromBundle reads from a Bundle. Equality and hashing depend on that profile alone.
 */
package app.profile;

import android.os.Bundle;
import android.os.Parcelable;

import app.compat.CompatHelpers;

import com.torvobex.android.profile.model.Profile;

import java.io.Serializable;

public final class InviteFormFragmentArgs implements androidx.navigation.NavArgs {
    public final Profile profile;

    public InviteFormFragmentArgs(Profile profile) {
        this.profile = profile;
    }

    public static final InviteFormFragmentArgs fromBundle(Bundle bundle) {
        // Checks run in this order: the key must be present, Profile must be storable in a Bundle,
        // then the value must be non-null. Each failure throws with its own message.
        if (!CompatHelpers.bundleHasKey(bundle, "bundle", InviteFormFragmentArgs.class, "profile")) {
            throw new IllegalArgumentException("Required argument \"profile\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(Profile.class) && !Serializable.class.isAssignableFrom(Profile.class)) {
            throw new UnsupportedOperationException(Profile.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        Profile profile = (Profile) bundle.get("profile");
        if (profile != null) {
            return new InviteFormFragmentArgs(profile);
        }
        throw new IllegalArgumentException("Argument \"profile\" is marked as non-null but was passed a null value.");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InviteFormFragmentArgs)) {
            return false;
        }
        // Intrinsics.areEqual is a null-safe equals, so two args objects holding equal but
        // distinct profiles compare equal.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.profile, ((InviteFormFragmentArgs) obj).profile);
    }

    public final int hashCode() {
        return this.profile.hashCode();
    }

    public final String toString() {
        return "InviteFormFragmentArgs(profile=" + this.profile + ")";
    }
}
