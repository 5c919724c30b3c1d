package B6

import android.os.Bundle
import com.torvobex.android.profile.model.Profile
import com.torvobex.android.profile.model.Slot
import tracking.FirebaseTracker

/**
 * Missing from the first commit: reports the time slot a student's lessons were booked on.
 */
object Analytics {
    @JvmStatic
    fun logTimeslotChosen(slot: Slot, profile: Profile) {
        val params = Bundle()
        params.putInt("slot_id", slot.id)
        params.putString("slot", slot.label)
        params.putInt("student_id", profile.userId)
        FirebaseTracker.get().logEvent("timeslot_chosen", params)
    }
}
