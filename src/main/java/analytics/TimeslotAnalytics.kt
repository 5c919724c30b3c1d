package analytics

import android.os.Bundle
import com.torvobex.android.profile.model.Profile
import com.torvobex.android.profile.model.Slot
import tracking.FirebaseTracker

/**
 * Reports the time slot chosen for a student. The event and parameter names are guesses, in the
 * style of CourseViewModel's "course_selected_android".
 */
object TimeslotAnalytics {
    @JvmStatic
    fun logTimeslotChosen(slot: Slot, profile: Profile) {
        val params = Bundle()
        params.putString("timeslot", slot.label)
        // The user id is sent as text.
        params.putString("user", profile.userId.toString())
        // Each call sends one event; nothing here batches or deduplicates.
        FirebaseTracker.get().logEvent("timeslot_selected_android", params)
    }
}
