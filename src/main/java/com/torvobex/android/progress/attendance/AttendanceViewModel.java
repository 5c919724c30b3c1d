package com.torvobex.android.progress.attendance;

import base.BaseViewModel;

import Y4.f_2;

import androidx.lifecycle.I_2;
import androidx.lifecycle.x_2;

import com.torvobex.android.profile.model.Profile;
import com.torvobex.android.progress.ProgressRepository;

/**
 * Holds the attendance list for one student, filled asynchronously.
 */
public final class AttendanceViewModel extends BaseViewModel {
    public final ProgressRepository progressRepository;
    public final Profile student;
    public final x_2 attendances;

    public AttendanceViewModel(ProgressRepository progressRepository, Profile profile) {
        f_2.e("progressRepository", progressRepository);
        f_2.e("student", profile);
        this.progressRepository = progressRepository;
        this.student = profile;
        x_2 liveData = new x_2();
        // The load starts once, at construction, in the view model's own scope, so it is cancelled
        // when the view model is cleared and is not repeated on rotation.
        kotlinx.coroutines.x_2.n(I_2.j(this), null, new AttendanceViewModel$_attendances$1$1(this, liveData, null), 3);
        this.attendances = liveData;
    }
}
