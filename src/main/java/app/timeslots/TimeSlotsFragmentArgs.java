/*
 * Holds the three navigation arguments for the time slots screen: a user type, a mode and a
 * profile. fromBundle reads them in the order userType, mode, profile. It throws on the first key
 * that is missing or holds null, so no partly filled instance is ever built. equals, hashCode and
 * toString cover all three fields in that same order.
 */
package app.timeslots;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavArgs;

import android.os.Bundle;
import android.os.Parcelable;

import app.compat.CompatHelpers;

import com.torvobex.android.login.UserType;
import com.torvobex.android.profile.model.Profile;
import com.torvobex.android.profile.timeslots.TimeSlotsMode;

import java.io.Serializable;

public final class TimeSlotsFragmentArgs
        implements NavArgs
{
    public final UserType userType;
    public final TimeSlotsMode mode;
    public final Profile profile;

    /**
     * The parameter order (userType, profile, mode) differs from the field order, and fromBundle
     * passes arguments in this order.
     */
    public TimeSlotsFragmentArgs(
            UserType userType,
            Profile profile,
            TimeSlotsMode mode
    ) {
        this.userType = userType;
        this.mode = mode;
        this.profile = profile;
    }



    public static final TimeSlotsFragmentArgs fromBundle(
            Bundle bundle)
    {
        TimeSlotsFragmentArgs __result;

        // Presence of userType is decided through CompatHelpers.bundleHasKey, while mode and
        // profile use Bundle.containsKey directly.
        if (!CompatHelpers.bundleHasKey(
                bundle, "bundle", TimeSlotsFragmentArgs.class, "userType")) {
            throw new IllegalArgumentException("Required argument \"userType\" is missing and does not have an android:defaultValue");
        } else {
            UserType userType;
            // This check looks at the declared class, not the stored value, so it gives the same
            // result on every call; a stored value of another type fails at the cast with
            // ClassCastException.
            if (!Parcelable.class.isAssignableFrom(UserType.class) && !Serializable.class.isAssignableFrom(UserType.class)) {
                throw new UnsupportedOperationException(UserType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            } else {
                userType = (UserType)bundle.get("userType");
                // A key that is present but holds null is rejected separately from a missing key,
                // e.g. userType mapped to null throws here before mode is looked at.
                if (userType == null) {
                    throw new IllegalArgumentException("Argument \"userType\" is marked as non-null but was passed a null value.");
                } else if (!bundle.containsKey("mode")) {
                    throw new IllegalArgumentException("Required argument \"mode\" is missing and does not have an android:defaultValue");
                } else {
                    TimeSlotsMode mode;
                    if (!Parcelable.class.isAssignableFrom(TimeSlotsMode.class) && !Serializable.class.isAssignableFrom(TimeSlotsMode.class)) {
                        throw new UnsupportedOperationException(TimeSlotsMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    } else {
                        mode = (TimeSlotsMode)bundle.get("mode");
                        if (mode == null) {
                            throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
                        } else if (!bundle.containsKey("profile")) {
                            throw new IllegalArgumentException("Required argument \"profile\" is missing and does not have an android:defaultValue");
                        } else {
                            Profile profile;
                            if (!Parcelable.class.isAssignableFrom(Profile.class) && !Serializable.class.isAssignableFrom(Profile.class)) {
                                throw new UnsupportedOperationException(Profile.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                            } else {
                                profile = (Profile)bundle.get("profile");
                                if (profile == null) {
                                    throw new IllegalArgumentException("Argument \"profile\" is marked as non-null but was passed a null value.");
                                } else {
                                    // Reached only after all three values are present and
                                    // non-null.
                                    __result = new TimeSlotsFragmentArgs(userType, profile, mode);
                                    return __result;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    public final boolean equals(Object o)
    {
        if (this == o) {
            return true;
        } else if (!(o instanceof TimeSlotsFragmentArgs)) {
            return false;
        } else {
            TimeSlotsFragmentArgs other = (TimeSlotsFragmentArgs)o;
            // userType and mode are compared by reference, and profile is compared through
            // Intrinsics.areEqual.
            if (this.userType != other.userType) {
                return false;
            } else if (this.mode != other.mode) {
                return false;
            } else {
                return Intrinsics.areEqual(this.profile, other.profile);
            }
        }
    }

    public final int hashCode()
    {
        // Combines hashes as (userType*31 + mode)*31 + profile, calling hashCode on each field
        // directly, so every field must be non-null; fromBundle ensures that, but the constructor
        // does not check.
        int result = this.userType.hashCode();
        result = (result * 31 + this.mode.hashCode()) * 31 + this.profile.hashCode();
        return result;
    }

    public final String toString()
    {
        return "TimeSlotsFragmentArgs(userType=" + this.userType + ", mode=" + this.mode + ", profile=" + this.profile + ")";
    }
}
