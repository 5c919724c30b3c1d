package com.torvobex.android.profile.timeslots;

import android.view.View;

import androidx.lifecycle.I_2;

import com.torvobex.android.profile.model.Slot;

import e5.s_2;

import kotlinx.coroutines.x_2;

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
        // The companion field read here is not used further; the view model comes from the
        // delegate below.
        s_2[] delegatedProperties = TimeSlotsFragment.delegatedProperties;
        TimeSlotsFragment timeSlotsFragment = fragment;
        // Reading the delegate can create the view model on first use; the cast assumes
        // TimeSlotsViewModel.
        TimeSlotsViewModel viewModel = (TimeSlotsViewModel) timeSlotsFragment.viewModelDelegate.getValue();
        // The slot is the one bound at construction, so each row chooses its own slot.
        x_2.n(I_2.j(viewModel), null, new com.torvobex.android.profile.timeslots.TimeSlotsViewModel$chooseTimeslot$1(viewModel, this.slot, null), 3);
    }
}
