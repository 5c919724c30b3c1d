/*
 * Deletes the user's account for a screen. deleteAccount starts a coroutine on the view-model
 * scope that hands this view model and the action to DeleteViewModelDeleteAccountKt.deleteAccount.
 * deleteResult, deleteResultPublic and status all refer to one MutableLiveData, so a value set
 * through any of them is seen through all three, and resetStatus clears it.
 */
package com.torvobex.android.util.deleteUser;

import app.ui.events.BaseViewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.torvobex.android.util.forms.FormRepository;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import states.DeleteUserState;

public final class DeleteViewModel extends BaseViewModel {
    public final MutableLiveData<DeleteUserState> deleteResult;
    public final MutableLiveData<DeleteUserState> deleteResultPublic;
    public final FormRepository formRepository;

    public DeleteViewModel(FormRepository formRepository) {
        this.formRepository = formRepository;
        this.deleteResult = new MutableLiveData<>();
        this.deleteResultPublic = deleteResult;
        this.status = deleteResult;
    }

    /** The result as DeleteAccountActivity observes it, the same object again. */
    public final MutableLiveData<DeleteUserState> status;

    /** Clears the result, so a shown one is not shown again. */
    public final void resetStatus() {
        // setValue must run on the main thread; observers then receive null.
        deleteResult.setValue(null);
    }

    public final void deleteAccount(final String action) {
        // The coroutine belongs to viewModelScope and is cancelled when this view model is
        // cleared. Each call starts a new deletion and does not check whether one is already
        // running.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> DeleteViewModelDeleteAccountKt.deleteAccount(this, action, continuation));
    }
}
