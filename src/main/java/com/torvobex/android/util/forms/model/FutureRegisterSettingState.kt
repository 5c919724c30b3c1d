package com.torvobex.android.util.forms.model

import com.torvobex.android.login.model.FutureSettingResponse

/**
 * Future register setting state
 */
sealed class FutureRegisterSettingState {

    /**
     * Future register setting
     */
    data class FutureRegisterSetting(val futureSettingResponse: FutureSettingResponse) : FutureRegisterSettingState()
}
