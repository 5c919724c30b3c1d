/*
 * Click listener tied to one profile fragment. It shows loading, asks the view model to edit the
 * profile, and then hides the keyboard.
 */
package com.torvobex.android.profile;

import app.profile.directions.ProfileViewModel;
import app.profile.directions.ProfileViewModelEditKt;

import android.view.View;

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
        ProfileFragment profileFragment = this.fragment;
        ProfileViewModel viewModel = profileFragment.getViewModel();
        // Order on each click: loading is shown, edit is called, then the keyboard is hidden, all
        // on the click's thread.
        viewModel.showLoading();
        ProfileViewModelEditKt.edit(viewModel);
        viewModel.hideKeyboard();
    }
}
