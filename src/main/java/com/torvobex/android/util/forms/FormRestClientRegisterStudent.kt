package com.torvobex.android.util.forms

import com.torvobex.android.register.model.RegisterResponse
import com.torvobex.android.util.Settings
import com.torvobex.android.api.model.Response
import network.api
import network.performPost

/**
 * Copies the caller's map first, so the referral default never changes the caller's map.
 */
internal suspend fun FormRepository.registerStudent(parameters: Map<String, String>): Response<RegisterResponse> {
        val payload = parameters.toMutableMap()
        // The referral code is optional; the template always gets a value.
        payload["{REFERRALCODE}"] = parameters["{REFERRALCODE}"] ?: ""
        // This template is also used by futureRegisterStudent, which sets the same default.
        val body = Settings.getString("RegisterStudentPayload", payload)
        return api.performPost("APIRegisterStudent", body)
    }
