package tracking

import android.os.Bundle
import core.AppPrefs
import com.torvobex.android.profile.model.Profile
import com.torvobex.android.profile.model.Slot

/**
 * Reports the timeslot given to a student after payment (PaymentsWebViewViewModel.applySlot). The
 * event and parameter names are guesses, in the style of CourseViewModel's
 * "course_selected_android".
 */
object Analytics {
    @JvmStatic
    fun trackSlotApplied(slot: Slot, profile: Profile) = FirebaseTracker.get().logEvent("timeslot_selected_android", Bundle().apply {
        putString("timeslot", slot.label)
        // The user id is sent as text.
        putString("user", profile.userId.toString())
    })

    /** The app's preferences as TuitionFirebaseMessagingService reads and writes them (core.AppPrefs). */
    @JvmStatic
    fun get(key: String): String? = AppPrefs.getString(key)

    /**
     * Both put overloads write to the same store, so one key could hold either type.
     */
    @JvmStatic
    fun put(key: String, value: String) = AppPrefs.put(key, value)

    @JvmStatic
    fun put(key: String, value: Boolean) = AppPrefs.put(key, value)
}
