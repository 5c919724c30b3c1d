/*
 * Registers a parent through APIFutureRegisterParent using the RegisterParentPayload template,
 * which registerParent also fills before posting under a different request name.
 */
package com.torvobex.android.util.forms

import com.torvobex.android.register.model.RegisterResponse
import com.torvobex.android.util.Settings
import com.torvobex.android.api.model.Response
import network.api
import network.performPost

internal suspend fun FormRepository.futureRegisterParent(parameters: Map<String, String>): Response<RegisterResponse> {
        // Works on a copy, so the referral default added below leaves the caller's map unchanged.
        val payload = parameters.toMutableMap()
        // The referral code is optional; the template always gets a value.
        payload["{REFERRALCODE}"] = parameters["{REFERRALCODE}"] ?: ""
        val body = Settings.getString("RegisterParentPayload", payload)
        return api.performPost("APIFutureRegisterParent", body)
    }
