/*
 * Loads the form definition that matches the view model's formType from formService and posts it
 * into the supplied LiveData, with progress shown before the request and hidden after it. The two
 * invite-registration types reuse the plain invite forms. The local res handles both outcomes: a
 * failure shows the API error and then calls onFormLoadFailed, and a success writes the response
 * data.
 */
package com.torvobex.android.util.forms

import androidx.lifecycle.MutableLiveData
import com.torvobex.android.api.model.Response
import com.torvobex.android.util.forms.model.FormType

suspend fun FormViewModel.loadFormData(formLiveData: MutableLiveData<Any>) {

        fun res(response: Response<*>) {
            when (response) {
                is Response.Failure -> {
                    showError(response.apiError.errorMessage)
                    onFormLoadFailed()
                }
                is Response.Success -> formLiveData.value = response.data
            }
        }

        showProgress()
        when (formType) {
            FormType.INVITE_PARENT -> formService.inviteParentForm().let { response -> res(response) }
            FormType.INVITE_STUDENT -> formService.inviteStudentForm().let { response -> res(response) }
            FormType.UPDATE_PROFILE -> formService.editDetailsForm().let { response -> res(response) }
            FormType.REGISTER_PARENT -> formService.registerParentForm().let { response -> res(response) }
            FormType.REGISTER_STUDENT -> formService.registerStudentForm().let { response -> res(response) }
            FormType.REGISTER_INVITE_PARENT -> formService.inviteParentForm().let { response -> res(response) }
            FormType.REGISTER_INVITE_STUDENT -> formService.inviteStudentForm().let { response -> res(response) }
        }
        // This is reached after res has handled either outcome, so the progress indicator is
        // hidden on failure as well as on success.
        hideProgress()

}
