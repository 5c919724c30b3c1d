/*
 * Holds one student's attendance for observers and starts loading it as soon as the view model is
 * built. The constructor creates the LiveData, then launches a coroutine in the view model's scope
 * that passes this instance and that LiveData to the loading function. Only after that is the
 * LiveData stored in the field, so the loader works on the local reference it was given rather
 * than on the field.
 */
package com.torvobex.android.progress.attendance;

import app.ui.events.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.torvobex.android.profile.model.Profile;
import com.torvobex.android.progress.ProgressRepository;
import com.torvobex.android.progress.model.Attendances;

public final class AttendanceViewModel extends BaseViewModel {
    public final ProgressRepository progressRepository;
    public final Profile student;
    public final MutableLiveData<Attendances> attendances;

    public AttendanceViewModel(ProgressRepository progressRepository, Profile profile) {
        Intrinsics.checkNotNullParameter(progressRepository, "progressRepository");
        Intrinsics.checkNotNullParameter(profile, "student");
        this.progressRepository = progressRepository;
        this.student = profile;
        MutableLiveData<Attendances> liveData = new MutableLiveData<>();
        // The job belongs to the view model scope, so clearing the view model cancels it; until
        // the loader sets a value, attendances holds none.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> AttendanceLoadingKt.loadAttendances(this, liveData, c));
        this.attendances = liveData;
    }
}
