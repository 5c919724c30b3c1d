package com.torvobex.android.profile.timeslots;

import android.view.View;

import com.torvobex.android.profile.model.Slot;

/**
 * Chooses the timeslot when clicked.
 */
public final class TimeSlotChooseListener implements View.OnClickListener {
    public final TimeSlotsFragment fragment;
    public final Slot slot;

    public TimeSlotChooseListener(TimeSlotsFragment fragment, Slot slot) {
        this.fragment = fragment;
        this.slot = slot;
    }

    @Override
    public void onClick(View view) {
        TimeSlotsFragment timeSlotsFragment = fragment;
        // Reading the view model can create it on first use.
        TimeSlotsViewModel viewModel = timeSlotsFragment.getViewModel();
        // The slot is the one bound at construction, so each row chooses its own slot;
        // chooseTimeslot launches its own coroutine.
        viewModel.chooseTimeslot(this.slot);
    }
}
