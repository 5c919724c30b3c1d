/*
 * Holds the two arguments a navigation destination receives, the alternative accounts and the user
 * type, and rebuilds them from a Bundle. fromBundle checks that each key is present and non-null
 * before building the object, throwing IllegalArgumentException otherwise. equals, hashCode and
 * toString are written out by hand because the class holds an array.
 */
package academicyear.select

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.torvobex.android.login.UserType
import com.torvobex.android.profile.model.AlternativeAccount
import java.io.Serializable
import java.util.Arrays

data class AcademicYearSelectArgs(
    val accounts: Array<AlternativeAccount>,
    val userType: UserType
) : NavArgs {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AcademicYearSelectArgs) {
            return false
        }
        // Arrays are compared by reference
        if (accounts != other.accounts) {
            return false
        }
        return userType == other.userType
    }

    override fun hashCode(): Int {
        // Combines the array's content hash with the user type's hash, using the multiplier 31.
        return Arrays.hashCode(accounts) * 31 + userType.hashCode()
    }

    override fun toString(): String {
        return "AcademicYearSelectBottomSheetFragmentArgs(accounts=" + Arrays.toString(accounts) + ", userType=" + userType + ")"
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): AcademicYearSelectArgs {
            // Set before any read, so the Parcelable AlternativeAccount entries can be
            // unmarshalled with this class's loader.
            bundle.setClassLoader(AcademicYearSelectArgs::class.java.classLoader)
            if (!bundle.containsKey("accounts")) {
                throw IllegalArgumentException("Required argument \"accounts\" is missing and does not have an android:defaultValue")
            }
            // getParcelableArray yields plain Parcelable elements, so each one is cast to
            // AlternativeAccount and copied into a typed array; an element of another type throws
            // ClassCastException.
            val accounts = bundle.getParcelableArray("accounts")?.map { it as AlternativeAccount }?.toTypedArray()
            if (accounts == null) {
                throw IllegalArgumentException("Argument \"accounts\" is marked as non-null but was passed a null value.")
            }
            if (!bundle.containsKey("userType")) {
                throw IllegalArgumentException("Required argument \"userType\" is missing and does not have an android:defaultValue")
            }
            // This test is on the UserType class, not on the stored value: the type must be
            // Parcelable or Serializable for a Bundle to carry it.
            if (!Parcelable::class.java.isAssignableFrom(UserType::class.java) && !Serializable::class.java.isAssignableFrom(UserType::class.java)) {
                throw UnsupportedOperationException(UserType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A stored value of another type makes this cast throw ClassCastException, while a
            // null value passes through to the check below.
            val userType = bundle.get("userType") as UserType?
            if (userType == null) {
                throw IllegalArgumentException("Argument \"userType\" is marked as non-null but was passed a null value.")
            }
            return AcademicYearSelectArgs(accounts = accounts, userType = userType)
        }

    }

}
