/*
 * Broadcast receiver tied to one payments fragment. When a broadcast carries a "profile" extra, it
 * stores that profile as the view model's selected profile and reloads the payments.
 */
package com.torvobex.android.payments;

import app.payment.directions.PaymentsViewModel;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.torvobex.android.profile.model.Profile;

/**
 * Reloads the payments when a profile is received.
 */
public final class ProfileUpdateReceiver extends BroadcastReceiver {
    public final PaymentsFragment fragment;

    public ProfileUpdateReceiver(PaymentsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent or a missing extra ends the call without touching the view model.
        if (intent == null) return;
        Profile profile = intent.getParcelableExtra("profile");
        if (profile == null) return;
        // This is set before load is called, so the view model already holds the new profile when
        // loading starts.
        fragment.getViewModel().selectedProfile = profile;
        PaymentsViewModel viewModel = fragment.getViewModel();
        PaymentsViewModelLoadKt.load(viewModel);
    }
}
