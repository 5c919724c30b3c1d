package com.torvobex.android.profile.timeslots

import com.torvobex.android.profile.model.Slot

/**
 * Missing from the first commit, named also f4.TimeSlotSelectionListener and app.timeslots.SlotClickListener:
 * the time slot screen's view model, as the slot list's callback; the confirm dialog chooses the slot through it.
 */
interface TimeSlotsCallback {
    fun chooseTimeslot(slot: Slot)
}
