/*
 * Turns a click on the grades screen into a grades update. On each click it fetches the fragment's
 * view model and launches the update in that view model's coroutine scope.
 */
package com.torvobex.android.progress.grades;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.navigation.GradesViewModel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class GradesUpdateClickListener implements View.OnClickListener {
    public final GradesFragment fragment;

    public GradesUpdateClickListener(GradesFragment gradesFragment) {
        this.fragment = gradesFragment;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        GradesViewModel viewModel = fragment.getViewModel();
        // Each click starts a new coroutine, so rapid clicks run overlapping updates; tying them
        // to the view model scope cancels them when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> UpdateGradesKt.updateGrades(viewModel, c));
    }
}
