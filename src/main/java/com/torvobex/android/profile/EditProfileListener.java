package com.torvobex.android.profile;

import account.ProfileFragmentCompanion;
import app.profile.directions.ProfileViewModel;

import android.view.View;

import androidx.lifecycle.I_2;

import kotlinx.coroutines.x_2;

/**
 * Starts editing the profile when clicked.
 */
public final class EditProfileListener implements View.OnClickListener {
    public final ProfileFragment fragment;

    public EditProfileListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        ProfileFragmentCompanion companion = ProfileFragment.companion;
        ProfileFragment profileFragment = this.fragment;
        ProfileViewModel viewModel = profileFragment.getViewModel();
        // Loading shows before the edit starts so the user sees progress at once.
        viewModel.showLoading();
        x_2.n(I_2.j(viewModel), null, new ProfileViewModel$edit$1(viewModel, null), 3);
        // The keyboard hides right after launching; it does not wait for the edit to finish.
        viewModel.hideKeyboard();
    }
}
