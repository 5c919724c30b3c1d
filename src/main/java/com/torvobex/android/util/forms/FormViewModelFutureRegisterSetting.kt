/*
 * Fetches the future-registration setting through the LoginRepository singleton and publishes it
 * as a FutureRegisterSetting state, which send() later reads to build its year label; a failure
 * only shows the error.
 */
package com.torvobex.android.util.forms

import com.torvobex.android.api.model.Response
import com.torvobex.android.login.LoginRepository
import com.torvobex.android.util.forms.model.FutureRegisterSettingState

suspend fun FormViewModel.futureRegisterSetting() {

        val response = LoginRepository.instance.futureRegisterSetting()

        when (response) {
            is Response.Failure -> {
                showError(response.apiError.errorMessage)
            }
            is Response.Success -> {
                _futureRegisterSettingState.value = FutureRegisterSettingState.FutureRegisterSetting(response.data)
            }
        }

}
