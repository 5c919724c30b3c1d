/*
 * Parses and holds the two required navigation arguments of the registration form, a user type and
 * a selected year string. fromBundle checks userType first and then selectedYear, throwing on the
 * first key that is missing or null, and equals and hashCode cover both fields.
 */
package app.registration;

import android.os.Bundle;
import android.os.Parcelable;

import com.torvobex.android.login.UserType;

import java.io.Serializable;

import app.compat.CompatHelpers;
import androidx.navigation.NavArgs;
import checks.ArgumentChecks;

public final class RegisterFormFragmentArgs implements NavArgs {
    public final UserType userType;
    public final String selectedYear;

    public RegisterFormFragmentArgs(UserType userType, String selectedYear) {
        this.userType = userType;
        this.selectedYear = selectedYear;
    }

    @SuppressWarnings("unchecked")
    public static RegisterFormFragmentArgs fromBundle(Bundle bundle) {
        UserType userType;
        String selectedYear;

        // A missing userType is reported before selectedYear is looked at, so a bundle lacking
        // both fails with the userType message.
        if (CompatHelpers.bundleHasKey(bundle, "bundle", RegisterFormFragmentArgs.class, "userType")) {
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
        if (bundle.containsKey("selectedYear")) {
            // getString returns null both for an absent value and for a value of another type, and
            // both cases end in the null check below.
            selectedYear = bundle.getString("selectedYear");
            if (selectedYear == null) {
                throw new IllegalArgumentException("Argument \"selectedYear\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"selectedYear\" is missing and does not have an android:defaultValue");
        }
        return new RegisterFormFragmentArgs(userType, selectedYear);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegisterFormFragmentArgs)) {
            return false;
        }
        RegisterFormFragmentArgs registerFormFragmentArgs = (RegisterFormFragmentArgs) obj;
        return this.userType == registerFormFragmentArgs.userType
                && ArgumentChecks.areEqual(this.selectedYear, registerFormFragmentArgs.selectedYear);
    }

    public int hashCode() {
        // Both fields must be non-null. Example: a userType hash of 5 and a selectedYear of "a",
        // whose String hash is 97, give 5*31+97 = 252.
        return (this.userType.hashCode() * 31) + this.selectedYear.hashCode();
    }

    @Override
    public String toString() {
        return "RegisterFormFragmentArgs(userType=" + this.userType + ", selectedYear=" + this.selectedYear + ")";
    }

}
