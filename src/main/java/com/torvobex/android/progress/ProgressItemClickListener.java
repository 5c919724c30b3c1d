package com.torvobex.android.progress;

import android.view.View;

import androidx.navigation.e;

import progression.ProgressItemView;
import app.progress.navigation.ProgressTabToAttendanceAction;
import app.progress.navigation.ProgressTabToGradesAction;
import app.progress.navigation.ProgressTabToResultsAction;
import app.progress.navigation.ProgressType;
import progression.ProgressTypeAttendance;
import progression.ProgressTypeGrades;
import progression.ProgressTypeResults;

import logging.EventLogger;

import H1.a_2;

import com.torvobex.android.login.UserType;
import com.torvobex.android.profile.model.Profile;
import com.torvobex.android.progress.grades.GradesMode;

/**
 * Opens the screen for the clicked progress item.
 */
public final class ProgressItemClickListener implements View.OnClickListener {
    public final ProgressItemView fragment;
    public final ProgressType data;

    public ProgressItemClickListener(ProgressItemView fragment, ProgressType data) {
        this.fragment = fragment;
        this.data = data;
    }

    @Override
    public void onClick(View view) {
        ProgressItemView progressItemView = fragment;
        ProgressType progressType = data;
        // The cast assumes the item view's host is a ProgressFragment; anything else throws.
        ProgressFragment progressFragment = (ProgressFragment) progressItemView.fragment;
        // Each known type navigates with its own profile and returns, so at most one navigation
        // happens.
        if (progressType instanceof ProgressTypeResults) {
            e navController = a_2.y(progressFragment);
            Profile profile = ((ProgressTypeResults) progressType).profile;
            navController.n(new ProgressTabToResultsAction(profile));
            return;
        }
        if (progressType instanceof ProgressTypeGrades) {
            e navController2 = a_2.y(progressFragment);
            Profile profile2 = ((ProgressTypeGrades) progressType).profile;
            UserType userType = profile2.getUserType();
            // Grades opened from here always use PROFILE mode, with the user type read from the
            // profile.
            GradesMode gradesMode = GradesMode.PROFILE;
            navController2.n(new ProgressTabToGradesAction(userType, profile2, gradesMode));
            return;
        }
        if (progressType instanceof ProgressTypeAttendance) {
            e navController3 = a_2.y(progressFragment);
            Profile profile3 = ((ProgressTypeAttendance) progressType).profile;
            navController3.n(new ProgressTabToAttendanceAction(profile3));
            return;
        }
        // Types not matched above do not navigate; the click is only logged.
        EventLogger.log(new ProgressFragment$selected$1(progressType));
    }
}
