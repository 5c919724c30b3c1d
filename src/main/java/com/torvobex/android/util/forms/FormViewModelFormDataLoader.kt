package com.torvobex.android.util.forms

import androidx.lifecycle.MutableLiveData
import com.torvobex.android.api.model.Response

/**
 * Fetches the form definition for the current form type and publishes it to formLiveData, with
 * loading shown for the whole request.
 */
suspend fun FormViewModel.loadFormData(formLiveData: MutableLiveData<Any>) {

        // A failure shows the API error and reports onFormLoadFailed; formLiveData is left
        // unchanged, so observers see no new value.
        fun res(response: Response<*>) {
            when (response) {
                is Response.Failure -> {
                    showErrorSnackbar(response.apiError.errorMessage)
                    onFormLoadFailed()
                }
                is Response.Success -> formLiveData.value = response.data
            }
        }

        startLoading()
        when (formType) {
            FormType.InviteParent -> formService.inviteParentForm().let { response -> res(response) }
            FormType.InviteStudent -> formService.inviteStudentForm().let { response -> res(response) }
            FormType.AccountUpdate -> formService.editDetailsForm().let { response -> res(response) }
            FormType.RegisterParent -> formService.registerParentForm().let { response -> res(response) }
            FormType.RegisterStudent -> formService.registerStudentForm().let { response -> res(response) }
            // The future-registration invite types load the same form as their plain invite
            // counterparts; only the submit endpoint differs.
            FormType.InviteParentFutureRegistrations -> formService.inviteParentForm().let { response -> res(response) }
            FormType.InviteStudentFutureRegistrations -> formService.inviteStudentForm().let { response -> res(response) }
        }
        stopLoading()

}
