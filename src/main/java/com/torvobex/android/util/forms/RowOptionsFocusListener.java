/*
 * Starts the same option load as RowOptionsClickListener, for the row given at construction, but
 * when the row's view gains focus.
 */
package com.torvobex.android.util.forms;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.torvobex.android.util.forms.model.FormRow;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class RowOptionsFocusListener implements View.OnFocusChangeListener {
    public final FormFragment fragment;

    public RowOptionsFocusListener(FormFragment formFragment, FormRow formRow) {
        this.fragment = formFragment;
        row = formRow;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        FormFragment formFragment = this.fragment;
        FormRow formRow = row;
        // Losing focus does nothing; only gaining focus loads the options.
        if (hasFocus) {
            FormViewModel viewModel = formFragment.getFormViewModel();
            viewModel.getClass();
            String data = formRow.getData();
            // Rows with null data are ignored, and every gain of focus starts another load.
            if (data != null) {
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> FormViewModelLoadOptionsKt.loadOptions(viewModel, data, formRow, continuation));
            }
        }
    }

    /**
     * Holds the row whose data and options are passed to loadOptions.
     */
    public final FormRow row;
}
