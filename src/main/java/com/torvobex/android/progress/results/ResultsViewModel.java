package com.torvobex.android.progress.results;

import base.BaseViewModel;

import Y4.f_2;

import androidx.lifecycle.I_2;
import androidx.lifecycle.x_2;

import com.torvobex.android.profile.model.Profile;
import com.torvobex.android.progress.ProgressRepository;

/**
 * Holds test results for one student, filled asynchronously.
 */
public final class ResultsViewModel extends BaseViewModel {
    public final ProgressRepository progressRepository;
    public final Profile student;
    public final x_2 results;

    public ResultsViewModel(ProgressRepository progressRepository, Profile profile) {
        f_2.e("progressRepository", progressRepository);
        f_2.e("student", profile);
        this.progressRepository = progressRepository;
        this.student = profile;
        x_2 liveData = new x_2();
        // Loading begins at construction in the view model's scope, so observers of results see
        // data only once that coroutine posts it.
        kotlinx.coroutines.x_2.n(I_2.j(this), null, new ResultsViewModel$_results$1$1(this, liveData, null), 3);
        this.results = liveData;
    }
}
