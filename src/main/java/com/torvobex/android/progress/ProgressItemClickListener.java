/*
 * Click listener for one progress row. It routes the row's ProgressType to its screen through the
 * navigation controller of the row's fragment, passing along the item's profile. Tests, grades and
 * attendance items each open one destination; any other type is only logged.
 */
package com.torvobex.android.progress;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import progresslist.ProgressRowViewHolder;
import navigation.ProgressTabToAttendance;
import navigation.ProgressTabToGrades;
import navigation.ProgressTabToResults;
import app.progress.navigation.ProgressType;
import progresslist.AttendanceItem;
import progresslist.GradesItem;
import progresslist.TestsItem;

import logging.EventLogger;

import com.torvobex.android.login.UserType;
import com.torvobex.android.profile.model.Profile;
import com.torvobex.android.progress.grades.GradesMode;

/**
 * Opens the screen for the clicked progress item.
 */
public final class ProgressItemClickListener implements View.OnClickListener {
    public final ProgressRowViewHolder viewHolder;
    public final ProgressType data;

    public ProgressItemClickListener(ProgressRowViewHolder viewHolder, ProgressType data) {
        this.viewHolder = viewHolder;
        this.data = data;
    }

    @Override
    public void onClick(View view) {
        ProgressRowViewHolder progressRowViewHolder = viewHolder;
        ProgressType progressType = data;
        // The cast happens before any type check, so a holder whose fragment is not a
        // ProgressFragment throws ClassCastException even for a type that would only be logged.
        ProgressFragment progressFragment = (ProgressFragment) progressRowViewHolder.fragment;
        // Checks run in the order tests, grades, attendance, and each branch returns after
        // navigating, so a click navigates at most once.
        if (progressType instanceof TestsItem) {
            NavController navController = NavHostFragment.findNavController(progressFragment);
            Profile profile = ((TestsItem) progressType).profile;
            navController.navigate(new ProgressTabToResults(profile));
            return;
        }
        if (progressType instanceof GradesItem) {
            NavController navController = NavHostFragment.findNavController(progressFragment);
            Profile profile = ((GradesItem) progressType).profile;
            // The grades screen also needs the user type, taken from the same profile, and always
            // opens in PROFILE mode.
            UserType userType = profile.getUserType();
            GradesMode gradesMode = GradesMode.PROFILE;
            navController.navigate(new ProgressTabToGrades(userType, profile, gradesMode));
            return;
        }
        if (progressType instanceof AttendanceItem) {
            NavController navController = NavHostFragment.findNavController(progressFragment);
            Profile profile = ((AttendanceItem) progressType).profile;
            navController.navigate(new ProgressTabToAttendance(profile));
            return;
        }
        // An unrecognised item is logged and nothing navigates.
        EventLogger.log(new UnknownProgressTypeMessage(progressType));
    }
}
