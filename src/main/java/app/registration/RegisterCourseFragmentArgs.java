/*
 * Reads and holds the three required navigation arguments of the course registration screen: a
 * user type, a course mode and a profile. fromBundle pulls each key in turn and throws on a
 * missing key, on a type that is neither Parcelable nor Serializable, or on a null value, so the
 * first bad argument stops parsing. equals and hashCode then compare and hash all three fields, so
 * argument sets built from equal values match.
 */
package app.registration;

import android.os.Bundle;
import android.os.Parcelable;

import app.compat.CompatHelpers;

import com.torvobex.android.login.UserType;
import com.torvobex.android.payments.courses.CourseMode;
import com.torvobex.android.profile.model.Profile;

import java.io.Serializable;

import androidx.navigation.NavArgs;
import checks.ArgumentChecks;

/**
 * Navigation arguments for the course registration screen.
 *
 * @param userType the user type
 * @param mode     the course mode
 * @param profile  the profile to register
 */
public final class RegisterCourseFragmentArgs implements NavArgs {
    public final UserType userType;
    public final CourseMode mode;
    public final Profile profile;

    public RegisterCourseFragmentArgs(UserType userType, CourseMode mode, Profile profile) {
        this.userType = userType;
        this.mode = mode;
        this.profile = profile;
    }

    @SuppressWarnings("unchecked")
    public static RegisterCourseFragmentArgs fromBundle(Bundle bundle) {
        // Declared without values, because each branch below either assigns its variable or
        // throws, so all three are set when the constructor is reached.
        UserType userType;
        CourseMode mode;
        Profile profile;

        // Whether userType is present is decided by CompatHelpers.bundleHasKey, while mode and
        // profile use Bundle.containsKey directly.
        if (CompatHelpers.bundleHasKey(bundle, "bundle", RegisterCourseFragmentArgs.class, "userType")) {
            // An enum is Serializable, so an enum type passes this check; it fails only for a type
            // that implements neither interface.
            if (!Parcelable.class.isAssignableFrom(UserType.class) && !Serializable.class.isAssignableFrom(UserType.class)) {
                throw new UnsupportedOperationException(UserType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // The cast throws ClassCastException if the bundle stores a value of another type
            // under this key.
            userType = (UserType) bundle.get("userType");
            if (userType == null) {
                throw new IllegalArgumentException("Argument \"userType\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"userType\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("mode")) {
            if (!Parcelable.class.isAssignableFrom(CourseMode.class) && !Serializable.class.isAssignableFrom(CourseMode.class)) {
                throw new UnsupportedOperationException(CourseMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            mode = (CourseMode) bundle.get("mode");
            if (mode == null) {
                throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"mode\" is missing and does not have an android:defaultValue");
        }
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
        return new RegisterCourseFragmentArgs(userType, mode, profile);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegisterCourseFragmentArgs)) {
            return false;
        }
        RegisterCourseFragmentArgs registerCourseFragmentArgs = (RegisterCourseFragmentArgs) obj;
        // userType and mode are compared by identity, while profile goes through
        // ArgumentChecks.areEqual.
        return userType == registerCourseFragmentArgs.userType
                && mode == registerCourseFragmentArgs.mode
                && ArgumentChecks.areEqual(profile, registerCourseFragmentArgs.profile);
    }

    public int hashCode() {
        // All three fields must be non-null here: fromBundle guarantees this, but the constructor
        // does not check. Example with hashes 1, 2 and 3: (1*31+2)*31+3 = 1026.
        return (((userType.hashCode() * 31) + this.mode.hashCode()) * 31) + this.profile.hashCode();
    }

    @Override
    public String toString() {
        return "RegisterCourseFragmentArgs(userType=" + this.userType + ", mode=" + this.mode + ", profile=" + this.profile + ")";
    }
}
