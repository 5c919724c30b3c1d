package com.torvobex.android.util.forms

import com.torvobex.android.register.model.RegisterResponse
import com.torvobex.android.util.Settings
import com.torvobex.android.api.model.Response
import network.api
import network.performPost

/**
 * Unlike registerStudent, this adds no referral default, so the caller must supply every
 * placeholder.
 */
internal suspend fun FormRepository.futureRegisterStudent(payload: Map<String, String>): Response<RegisterResponse> {
        val body = Settings.getString("RegisterStudentPayload", payload)
        return api.performPost("APIFutureRegisterStudent", body)
    }
