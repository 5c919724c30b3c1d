/*
 * Holds the ProfileSlots array passed as a navigation argument and rebuilds it from a Bundle entry
 * stored under the key "profileSlots".
 */
package app.timeslots

import android.os.Bundle
import androidx.navigation.NavArgs
import com.torvobex.android.profile.model.ProfileSlots

data class TimeSlotsStudentSelectArgs(
    val profileSlots: Array<ProfileSlots>
) : NavArgs {

    companion object {
        @Suppress("DEPRECATION")
        @JvmStatic
        fun fromBundle(bundle: Bundle): TimeSlotsStudentSelectArgs {
            // The class loader is set before reading so that the parcelable elements can be
            // unmarshalled as ProfileSlots.
            bundle.setClassLoader(TimeSlotsStudentSelectArgs::class.java.classLoader)
            if (bundle.containsKey("profileSlots")) {
                // Each element is cast to ProfileSlots, so any other parcelable in the array
                // throws ClassCastException; a null array stays null through the safe calls.
                val profileSlots: Array<ProfileSlots>? = bundle.getParcelableArray("profileSlots")?.map {
                    it as ProfileSlots
                }?.toTypedArray()
                requireNotNull(profileSlots) { "Argument \"profileSlots\" is marked as non-null but was passed a null value." }
                return TimeSlotsStudentSelectArgs(profileSlots)
            } else {
                // A missing key throws here, while a key that is present with a null value fails
                // at requireNotNull above.
                throw IllegalArgumentException("Required argument \"profileSlots\" is missing and does not have an android:defaultValue")
            }
        }
    }

    override fun toString(): String {
        return "TimeSlotsStudentSelectBottomSheetFragmentArgs(profileSlots=${profileSlots.contentToString()})"
    }
}
