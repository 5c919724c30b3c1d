package com.torvobex.android.util.forms;

import android.view.View;

import androidx.lifecycle.I_2;

import com.torvobex.android.util.forms.model.FormRow;

import kotlinx.coroutines.x_2;

public final class RowOptionsClickListener implements View.OnClickListener {
    public final FormFragment fragment;
    public final FormRow row;

    public RowOptionsClickListener(FormFragment fragment, FormRow row) {
        this.fragment = fragment;
        this.row = row;
    }

    @Override
    public final void onClick(View view) {
        // The getClass call fails fast when the fragment has no view model. Rows whose data is
        // null load nothing.
        int i = FormFragment.defaultValue;
        FormFragment formFragment = this.fragment;
        FormRow formRow = this.row;
        FormViewModel viewModel = formFragment.getViewModel();
        viewModel.getClass();
        String data = formRow.getData();
        if (data != null) {
            x_2.n(I_2.j(viewModel), null, new FormViewModel$loadOptions$1(viewModel, data, formRow, null), 3);
        }
    }
}
