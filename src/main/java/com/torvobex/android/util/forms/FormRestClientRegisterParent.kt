/*
 * Registers a parent by posting the filled RegisterParentPayload template to APIRegisterParent,
 * while futureRegisterParent builds the same body and differs only in request name.
 */
package com.torvobex.android.util.forms

import com.torvobex.android.register.model.RegisterResponse
import com.torvobex.android.util.Settings
import com.torvobex.android.api.model.Response
import network.api
import network.performPost

internal suspend fun FormRepository.registerParent(parameters: Map<String, String>): Response<RegisterResponse> {
        // Works on a copy, so adding the referral default leaves the caller's map unchanged and
        // the caller can reuse it.
        val payload = parameters.toMutableMap()
        // The referral code is optional; the template always gets a value.
        payload["{REFERRALCODE}"] = parameters["{REFERRALCODE}"] ?: ""
        val body = Settings.getString("RegisterParentPayload", payload)
        return api.performPost("APIRegisterParent", body)
    }
