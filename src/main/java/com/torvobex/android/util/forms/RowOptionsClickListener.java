/*
 * Click handler for one form row. It starts a coroutine on the fragment's FormViewModel scope that
 * passes the row's data and the row itself to FormViewModelLoadOptionsKt.loadOptions.
 */
package com.torvobex.android.util.forms;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.torvobex.android.util.forms.model.FormRow;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class RowOptionsClickListener implements View.OnClickListener {
    public final FormFragment fragment;
    public final FormRow row;

    public RowOptionsClickListener(FormFragment fragment, FormRow row) {
        this.fragment = fragment;
        this.row = row;
    }

    @Override
    public final void onClick(View view) {
        FormFragment formFragment = this.fragment;
        FormRow formRow = this.row;
        FormViewModel viewModel = formFragment.getFormViewModel();
        // A null view model throws NullPointerException here, before any coroutine starts.
        viewModel.getClass();
        String data = formRow.getData();
        // Rows without data do nothing on click. Each click starts a new load, with no check for
        // one already running.
        if (data != null) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> FormViewModelLoadOptionsKt.loadOptions(viewModel, data, formRow, continuation));
        }
    }
}
