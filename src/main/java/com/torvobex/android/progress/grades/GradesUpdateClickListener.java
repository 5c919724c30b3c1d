package com.torvobex.android.progress.grades;

import Y4.f_2;

import android.view.View;

import androidx.lifecycle.I_2;

import grades.GradesViewModel;

import e5.s_2;

import kotlinx.coroutines.x_2;

/**
 * Click handler that asks the grades view model to refresh.
 */
public final class GradesUpdateClickListener implements View.OnClickListener {
    public final GradesFragment fragment;

    public GradesUpdateClickListener(GradesFragment gradesFragment) {
        this.fragment = gradesFragment;
    }

    @Override
    public final void onClick(View view) {
        s_2[] propertyDelegates = GradesFragment.propertyDelegates;
        GradesFragment fragment = this.fragment;
        f_2.e("this$0", fragment);
        GradesViewModel viewModel = (GradesViewModel) fragment.viewModel$delegate.getValue();
        // Each click launches a fresh update in the view model's scope; rapid clicks start
        // overlapping updates, as nothing here guards against that.
        x_2.n(I_2.j(viewModel), null, new GradesViewModel$updateGrades$1(viewModel, null), 3);
    }
}
