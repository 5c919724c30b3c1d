/*
 * Broadcast receiver tied to one profile fragment. It reads an AlternativeAccount from the
 * broadcast, shows progress, and hands the account to the fragment's view model to switch to.
 */
package com.torvobex.android.profile;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.profile.directions.ProfileViewModel;
import app.profile.directions.ProfileViewModelLoadKt;

import com.torvobex.android.profile.model.AlternativeAccount;

/**
 * Switches to the account received in the broadcast.
 */
public final class AccountSwitchReceiver extends BroadcastReceiver {
    public final ProfileFragment fragment;

    public AccountSwitchReceiver(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) return;
        // The account is read under the key "year", so a sender must put it under that key.
        AlternativeAccount account = intent.getParcelableExtra("year");
        // A null intent or a missing account returns early, so no progress is shown.
        if (account == null) return;
        ProfileViewModel viewModel = fragment.getViewModel();
        // Progress is shown before switchAccount is called.
        viewModel.showProgress();
        ProfileViewModelLoadKt.switchAccount(viewModel, account);
    }
}
