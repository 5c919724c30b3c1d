/*
 * Carries a course mode and a profile as navigation arguments and rebuilds them from a Bundle.
 * fromBundle reads mode first, then profile, and throws as soon as either is missing, null or of a
 * type a Bundle can't carry. Equality, hashing and the text form all use both fields.
 */
package app.courses.selection;

import android.os.Bundle;
import android.os.Parcelable;

import app.compat.CompatHelpers;

import com.torvobex.android.payments.courses.CourseMode;
import com.torvobex.android.profile.model.Profile;

import androidx.navigation.NavArgs;

import java.io.Serializable;

import checks.NullChecks;

public final class CourseFragmentArgs implements NavArgs
{
    public final CourseMode mode;
    public final Profile profile;
    
    public CourseFragmentArgs(final CourseMode mode, final Profile profile) {
        this.mode = mode;
        this.profile = profile;
    }
    
    /**
     * Returns only when both values are present and non-null. Missing keys and null values raise
     * IllegalArgumentException; a field type that is neither Parcelable nor Serializable raises
     * UnsupportedOperationException.
     */
    public static final CourseFragmentArgs fromBundle(final Bundle bundle) {
        if (CompatHelpers.bundleHasKey(bundle, "bundle", CourseFragmentArgs.class, "mode")) {
            // This check depends only on the CourseMode class, not on the bundle's contents, so it
            // passes or fails the same way on every call.
            if (!Parcelable.class.isAssignableFrom(CourseMode.class) && !Serializable.class.isAssignableFrom(CourseMode.class)) {
                throw new UnsupportedOperationException(CourseMode.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            final CourseMode courseMode = (CourseMode)bundle.get("mode");
            if (courseMode == null) {
                throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
            }
            if (bundle.containsKey("profile")) {
                if (Parcelable.class.isAssignableFrom(Profile.class) || Serializable.class.isAssignableFrom(Profile.class)) {
                    final Profile profile = (Profile)bundle.get("profile");
                    if (profile != null) {
                        return new CourseFragmentArgs(courseMode, profile);
                    }
                    throw new IllegalArgumentException("Argument \"profile\" is marked as non-null but was passed a null value.");
                }
                else {
                    throw new UnsupportedOperationException(Profile.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                }
            }
            else {
                throw new IllegalArgumentException("Required argument \"profile\" is missing and does not have an android:defaultValue");
            }
        }
        else {
            throw new IllegalArgumentException("Required argument \"mode\" is missing and does not have an android:defaultValue");
        }
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CourseFragmentArgs)) {
            return false;
        }
        final CourseFragmentArgs other = (CourseFragmentArgs) o;
        // Modes are compared by identity, which holds for enum constants; profiles go through a
        // null-tolerant equality check.
        if (this.mode != other.mode) {
            return false;
        }
        if (!NullChecks.areEqual(this.profile, other.profile)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines as mode hash times 31 plus profile hash. Both fields must be non-null here,
        // which fromBundle ensures but the constructor does not check.
        final int hash = this.mode.hashCode() * 31;
        return this.profile.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "CourseFragmentArgs(mode=" + this.mode + ", profile=" + this.profile + ")";
    }
}
