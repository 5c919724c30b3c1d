package com.torvobex.android.util.forms

import com.torvobex.android.api.model.GenericSuccessApiResponse
import com.torvobex.android.util.Settings
import network.api
import network.performPost

/**
 * Fills the "RegisterConnectedPayload" template even though this is an update, and posts to
 * "APIUpdateConnected".
 */
internal suspend fun updatedConnectedAccount(payload: Map<String, String>): GenericSuccessApiResponse {
        val body = Settings.getString("RegisterConnectedPayload", payload)
        return api.performPost("APIUpdateConnected", body)
    }
