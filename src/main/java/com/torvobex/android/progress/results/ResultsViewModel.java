/*
 * Holds one student's test results for observers and starts loading them when constructed. The
 * constructor builds the LiveData first, launches a coroutine in the view model scope that passes
 * this instance and that LiveData to the results loader, and assigns the field afterwards.
 */
package com.torvobex.android.progress.results;

import app.ui.events.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.torvobex.android.profile.model.Profile;
import com.torvobex.android.progress.ProgressRepository;
import com.torvobex.android.progress.model.Tests;

public final class ResultsViewModel extends BaseViewModel {
    public final ProgressRepository progressRepository;
    public final Profile student;
    public final MutableLiveData<Tests> results;

    public ResultsViewModel(ProgressRepository progressRepository, Profile profile) {
        Intrinsics.checkNotNullParameter(progressRepository, "progressRepository");
        Intrinsics.checkNotNullParameter(profile, "student");
        this.progressRepository = progressRepository;
        this.student = profile;
        MutableLiveData<Tests> liveData = new MutableLiveData<>();
        // The load is cancelled along with the view model scope; results starts with no value
        // until the loader sets one.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> ResultsLoaderKt.loadResults(this, liveData, c));
        this.results = liveData;
    }
}
