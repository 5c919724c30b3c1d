/*
 * Submits the built form parameters to the formService endpoint chosen by formType and, for some
 * types, by the selected registration type. A successful result goes to a handler picked by the
 * class of its data. The year label comes from the state set by futureRegisterSetting(), so that
 * call must have completed for the label to be non-empty.
 */
package com.torvobex.android.util.forms

import com.torvobex.android.api.model.GenericMessageApiResponse
import com.torvobex.android.api.model.GenericSuccessApiResponse
import com.torvobex.android.api.model.Response
import com.torvobex.android.register.model.InviteResponse
import com.torvobex.android.register.model.RegisterResponse
import com.torvobex.android.util.Settings
import com.torvobex.android.util.forms.model.FormType
import com.torvobex.android.util.forms.model.FutureRegisterSettingState

suspend fun FormViewModel.send() {

        showProgress()

        // Year label in the form "<year>/<last two digits of the following year>"
        val futureYear = (futureRegisterSettingState.value as? FutureRegisterSettingState.FutureRegisterSetting).let {
            // With no loaded setting the year is empty and so is the label; e.g. "2023" gives
            // "2023/24".
            val year = it?.futureSettingResponse?.currentYear ?: ""
            if (year.isEmpty()) return@let ""
            val futureFinishYear = ((year.toInt()) + 1).toString().substring(2)
            "$year/$futureFinishYear"
        }

        // The configured selection text with its {YEAR} placeholder filled in, e.g. "{YEAR}"
        // becomes "2023/24"; with no loaded setting, the placeholder becomes empty text.
        val futureSelectionText =
            Settings.getString("CurrentRegistrationTypeSelectionText", null)
                .replace("{YEAR}", futureYear)

        val response: Response<*> =
            when (formType) {
                FormType.INVITE_PARENT -> formService.inviteParent(buildFormParameters())
                FormType.INVITE_STUDENT -> {
                    // A student invite uses inviteStudent when no type was chosen (empty, or the
                    // text "null") or when the choice equals the selection text; any other choice
                    // goes to futureInviteStudent.
                    if (inviteRegistrationType == "" || inviteRegistrationType == "null") {
                        formService.inviteStudent(buildFormParameters())
                    } else {
                        if (inviteRegistrationType == futureSelectionText) {
                            formService.inviteStudent(buildFormParameters())
                        } else {
                            formService.futureInviteStudent(buildFormParameters())
                        }
                    }
                }
                FormType.UPDATE_PROFILE -> formService.updateProfile(buildFormParameters())
                FormType.REGISTER_PARENT -> {
                    // Registration uses the future endpoint only when the type is neither the
                    // selection text nor "null", so an empty type takes the future path unless the
                    // selection text is empty too.
                    if (registrationType != futureSelectionText && registrationType != "null") {
                        formService.futureRegisterParent(buildFormParameters())
                    } else {
                        formService.registerParent(buildFormParameters())
                    }
                }
                FormType.REGISTER_STUDENT -> {
                    if (registrationType != futureSelectionText && registrationType != "null") {
                        formService.futureRegisterStudent(buildFormParameters())
                    } else {
                        formService.registerStudent(buildFormParameters())
                    }
                }
                // Both invite-registration types post to the same connected-account endpoint.
                FormType.REGISTER_INVITE_PARENT -> formService.updatedConnectedAccount(buildFormParameters())
                FormType.REGISTER_INVITE_STUDENT -> formService.updatedConnectedAccount(buildFormParameters())
            }

        when (response) {
            is Response.Success -> {
                // Data of any other class matches no branch and is not handled here.
                when (response.data) {
                    is GenericSuccessApiResponse -> onSubmitResponse(response.data)
                    is GenericMessageApiResponse -> onGenericMessage(response.data)
                    is RegisterResponse -> onRegisterResponse(response.data)
                    is InviteResponse -> onInviteResponse(response.data)
                }
            }
            is Response.Failure -> {
                // Within this method, only the failure branch hides the progress indicator.
                hideProgress()
                showError(response.apiError.errorMessage)
            }
        }

}
