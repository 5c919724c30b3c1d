package com.torvobex.android.util.forms;

import android.view.View;

import androidx.lifecycle.I_2;

import com.torvobex.android.util.forms.model.FormRow;

import kotlinx.coroutines.x_2;

public final class RowOptionsFocusListener implements View.OnFocusChangeListener {
    public final FormFragment fragment;

    public RowOptionsFocusListener(FormFragment formFragment, FormRow formRow) {
        this.fragment = formFragment;
        row = formRow;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        int i = FormFragment.defaultValue;
        FormFragment formFragment = this.fragment;
        FormRow formRow = row;
        if (z) {
            FormViewModel viewModel = formFragment.getViewModel();
            viewModel.getClass();
            String data = formRow.getData();
            if (data != null) {
                x_2.n(I_2.j(viewModel), null, new FormViewModel$loadOptions$1(viewModel, data, formRow, null), 3);
            }
        }
    }

    public final FormRow row;
}
