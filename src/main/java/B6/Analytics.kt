package B6

import android.os.Bundle
import com.torvobex.android.profile.model.Profile
import com.torvobex.android.profile.model.Slot
import tracking.FirebaseTracker

/**
 * Missing from the first commit: reports the time slot chosen for a student. The event and parameter names
 * are guesses, in the style of CourseViewModel's "course_selected_android".
 */
object Analytics {
    @JvmStatic
    fun logTimeslotChosen(slot: Slot, profile: Profile) {
        val params = Bundle()
        params.putString("timeslot", slot.label)
        params.putString("user", profile.userId.toString())
        FirebaseTracker.get().logEvent("timeslot_selected_android", params)
    }
}
