package com.torvobex.android.util.deleteUser;

import app.ui.events.BaseViewModel;

import androidx.lifecycle.I_2;
import androidx.lifecycle.x_2;

import com.torvobex.android.util.forms.FormRepository;

public final class DeleteViewModel extends BaseViewModel {
    public final x_2 deleteResult;
    public final x_2 deleteResultPublic;
    public final FormRepository formRepository;

    public DeleteViewModel(FormRepository formRepository) {
        this.formRepository = formRepository;
        this.deleteResult = new x_2();
        // Both fields hold the same object, so observers of either one see the same updates.
        this.deleteResultPublic = deleteResult;
    }

    public final void deleteAccount(final String userId) {
        kotlinx.coroutines.x_2.n(I_2.j(this), null, new DeleteViewModel$deleteAccount$1(this, userId, null), 3);
    }
}
