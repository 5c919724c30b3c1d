/*
 * Carries the three navigation arguments of the grades screen: a user type, a grades mode and a
 * profile. fromBundle rebuilds them from a Bundle, reading userType, then mode, then profile, and
 * stops at the first key that is missing or holds null by throwing IllegalArgumentException.
 * equals, hashCode and toString work over the three fields, so two instances with matching fields
 * compare equal and hash alike.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import app.compat.CompatHelpers;
import androidx.navigation.NavArgs;

import com.torvobex.android.login.UserType;
import com.torvobex.android.profile.model.Profile;
import com.torvobex.android.progress.grades.GradesMode;

import java.io.Serializable;

public final class GradesFragmentArgs implements NavArgs {
    public final UserType userType;
    public final GradesMode mode;
    public final Profile profile;

    /**
     * Parameters arrive as userType, profile, mode, unlike the field order; fromBundle passes them
     * in this same order.
     */
    public GradesFragmentArgs(UserType userType, Profile profile, GradesMode mode) {
      this.userType = userType;
      this.mode = mode;
      this.profile = profile;
    }

    /**
     * Each key goes through the same steps: confirm the key exists, confirm the declared type can
     * be stored in a Bundle, cast the stored value, and reject null. The type checks test the
     * classes themselves, not the stored values, so for any bundle that has the key they either
     * always pass or always throw UnsupportedOperationException.
     */
    public static final GradesFragmentArgs fromBundle(Bundle bundle) {
      String profileClassName;
      GradesFragmentArgs result;
      UserType userType;
      // The userType presence check goes through CompatHelpers.bundleHasKey, while mode and
      // profile use bundle.containsKey directly.
      if (CompatHelpers.bundleHasKey(bundle, "bundle", GradesFragmentArgs.class, "userType")) {
        if (!Parcelable.class.isAssignableFrom(UserType.class) && !Serializable.class.isAssignableFrom(UserType.class)) {
          String userTypeClassName = UserType.class.getName();
          throw new UnsupportedOperationException((userTypeClassName + " must implement Parcelable or Serializable or must be an Enum.").toString());
        }

        userType = (UserType)bundle.get("userType");
        if (userType == null) {
          throw new IllegalArgumentException("Argument \"userType\" is marked as non-null but was passed a null value.");
        }
      } else {
        throw new IllegalArgumentException("Required argument \"userType\" is missing and does not have an android:defaultValue");
      }

      GradesMode mode;
      if (bundle.containsKey("mode")) {

      if (!Parcelable.class.isAssignableFrom(GradesMode.class) && !Serializable.class.isAssignableFrom(GradesMode.class)) {
        String modeClassName = GradesMode.class.getName();
        throw new UnsupportedOperationException((modeClassName + " must implement Parcelable or Serializable or must be an Enum.").toString());
      }

      mode = (GradesMode)bundle.get("mode");
       if (mode == null) {
          throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
        }
      } else {
         throw new IllegalArgumentException("Required argument \"mode\" is missing and does not have an android:defaultValue");
      }

      Profile profile;
      if (bundle.containsKey("profile")) {
        if (!Parcelable.class.isAssignableFrom(Profile.class) && !Serializable.class.isAssignableFrom(Profile.class)) {
          profileClassName = Profile.class.getName();
          throw new UnsupportedOperationException((profileClassName + " must implement Parcelable or Serializable or must be an Enum.").toString());
        }

        profile = (Profile)bundle.get("profile");
      } else {
        throw new IllegalArgumentException("Required argument \"profile\" is missing and does not have an android:defaultValue");
      }

      // Reached only when profile is present; a stored null is rejected here, after userType and
      // mode have already passed their checks.
      if (profile == null) {
        throw new IllegalArgumentException("Argument \"profile\" is marked as non-null but was passed a null value.");
      } else {
        result = new GradesFragmentArgs(userType, profile, mode);
        return result;
      }
   }

    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof GradesFragmentArgs)) {
        return false;
      } else {
        GradesFragmentArgs args = (GradesFragmentArgs)other;
        // userType and mode are compared by reference, and profile through Intrinsics.areEqual.
        if (this.userType != args.userType) {
          return false;
        } else if (this.mode != args.mode) {
          return false;
        } else {
          return Intrinsics.areEqual(this.profile, args.profile);
        }
      }
   }

    /**
     * Folds the three field hashes with multiplier 31: with hashes 1, 2 and 3 this gives (1*31 +
     * 2)*31 + 3 = 1026.
     */
    public int hashCode() {
      int result = this.userType.hashCode();
      int modeHash = this.mode.hashCode();
      result = (result * 31 + modeHash) * 31;
      result += this.profile.hashCode();
      return result;
   }

    public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("GradesFragmentArgs(userType=").append(this.userType).append(", mode=").append(this.mode).append(", profile=").append(this.profile).append(')');
      return builder.toString();
   }
}
