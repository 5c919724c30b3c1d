package com.torvobex.android.profile.timeslots

import com.torvobex.android.profile.model.Slot

/**
 * The time slot screen's view model, as the slot list's callback (imported there as
 * TimeSlotSelectionListener); the confirm dialog chooses the slot through it.
 */
interface TimeSlotsCallback {
    /**
     * Called once the user confirms the slot in the dialog.
     */
    fun chooseTimeslot(slot: Slot)
}
