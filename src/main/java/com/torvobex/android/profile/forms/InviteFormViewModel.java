package com.torvobex.android.profile.forms;

import androidx.lifecycle.MutableLiveData;

import app.profile.NoStartPoint;

import com.torvobex.android.login.LoginRepository;
import com.torvobex.android.register.model.InviteResponse;
import com.torvobex.android.util.forms.FormRepository;
import com.torvobex.android.util.forms.FormViewModel;
import com.torvobex.android.util.forms.model.FormType;

/**
 * The view model for the invite form.
 */
public final class InviteFormViewModel extends FormViewModel {
    public final LoginRepository loginRepository;
    public final MutableLiveData mutableResult = new MutableLiveData();
    public final MutableLiveData result = mutableResult;

    public InviteFormViewModel(FormType formType, FormRepository formRepository, LoginRepository loginRepository) {
        // The 12 passed with the two nulls marks which optional arguments keep their defaults.
        super(formType, formRepository, null, null, 12);
        this.loginRepository = loginRepository;
    }

    /**
     * Shows the response message, then either finishes or continues with the new account.
     */
    @Override
    public void onInviteResponse(InviteResponse inviteResponse) {
        String message = inviteResponse.getMessage();
        // A null message is skipped, but the flow still continues.
        if (message != null){
            showMessage(message);
        }
        // With no new account id the form ends: loading hides and the result becomes NoStartPoint.
        if (inviteResponse.getNewAccountId() == null) {
            hideProgress();
            mutableResult.setValue(NoStartPoint.INSTANCE);
            return;
        }
        // With a new account, loading stays visible; the coroutine sets the result after acting on
        // the response.
        InviteFormViewModelKt.result(this, inviteResponse);
    }

    /** The invite made no new account (InviteFormFragment's NoStartPoint): back to the profile, which reloads. */
    public final void onNoStartPoint() {
        navigateBack();
    }
}
