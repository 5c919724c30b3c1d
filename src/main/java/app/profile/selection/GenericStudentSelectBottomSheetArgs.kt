/*
 * Reads the navigation arguments of a profile-select bottom sheet from a Bundle: a required
 * Profile array plus three required strings. fromBundle checks the keys in declaration order. It
 * stops at the first one that is absent or null with an IllegalArgumentException naming it, and
 * builds the data class only when all four are present.
 */
package app.profile.selection

import android.os.Bundle
import androidx.navigation.NavArgs
import com.torvobex.android.profile.model.Profile

/**
 * Because profiles is an array, the generated equals and hashCode compare it by reference, not by
 * contents.
 */
data class GenericStudentSelectBottomSheetArgs(
    val profiles: Array<Profile>,
    val headerKey: String,
    val intentFilter: String,
    val intentExtra: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GenericStudentSelectBottomSheetArgs {
            // Needed before getParcelableArray so Profile objects can be unmarshalled.
            bundle.classLoader = GenericStudentSelectBottomSheetArgs::class.java.classLoader
            val __profiles: Array<Profile>?
            if (bundle.containsKey("profiles")) {
                val __parcelables = bundle.getParcelableArray("profiles")
                // Elements of another type throw ClassCastException at this cast.
                __profiles = __parcelables?.map { it as Profile }?.toTypedArray()
                if (__profiles == null) {
                    throw IllegalArgumentException("Argument \"profiles\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"profiles\" is missing and does not have an android:defaultValue"
                )
            }
            // The string arguments repeat one pattern: containsKey separates an absent key from a
            // key stored with null, and each case gets its own message.
            val __headerKey : String?
            if (bundle.containsKey("headerKey")) {
                __headerKey = bundle.getString("headerKey")
                if (__headerKey == null) {
                    throw IllegalArgumentException("Argument \"headerKey\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"headerKey\" is missing and does not have an android:defaultValue"
                )
            }
            val __intentFilter : String?
            if (bundle.containsKey("intentFilter")) {
                __intentFilter = bundle.getString("intentFilter")
                if (__intentFilter == null) {
                    throw IllegalArgumentException("Argument \"intentFilter\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"intentFilter\" is missing and does not have an android:defaultValue"
                )
            }
            val __intentExtra : String?
            if (bundle.containsKey("intentExtra")) {
                __intentExtra = bundle.getString("intentExtra")
                if (__intentExtra == null) {
                    throw IllegalArgumentException("Argument \"intentExtra\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"intentExtra\" is missing and does not have an android:defaultValue"
                )
            }
            // Positional order here must match the constructor's parameter order, since all three
            // strings share one type and a swap would still compile.
            return GenericStudentSelectBottomSheetArgs(__profiles, __headerKey, __intentFilter, __intentExtra)
        }
    }
}
