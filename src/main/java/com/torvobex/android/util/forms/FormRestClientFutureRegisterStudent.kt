package com.torvobex.android.util.forms

import com.torvobex.android.register.model.RegisterResponse
import com.torvobex.android.util.Settings
import com.torvobex.android.api.model.Response
import network.api
import network.performPost

/**
 * Like registerStudent, this gives the optional referral code an empty default, so it fills every
 * placeholder.
 */
internal suspend fun FormRepository.futureRegisterStudent(payload: Map<String, String>): Response<RegisterResponse> {
        val body = Settings.getString("RegisterStudentPayload", payload + ("{REFERRALCODE}" to (payload["{REFERRALCODE}"] ?: "")))
        return api.performPost("APIFutureRegisterStudent", body)
    }
