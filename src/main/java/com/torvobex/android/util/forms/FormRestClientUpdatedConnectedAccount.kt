/*
 * Updates a connected account by posting to APIUpdateConnected a body filled from the caller's
 * map, using the RegisterConnectedPayload template even though the request is an update.
 */
package com.torvobex.android.util.forms

import com.torvobex.android.api.model.GenericSuccessApiResponse
import com.torvobex.android.util.Settings
import com.torvobex.android.api.model.Response
import network.api
import network.performPost

internal suspend fun FormRepository.updatedConnectedAccount(payload: Map<String, String>): Response<GenericSuccessApiResponse> {
        val body = Settings.getString("RegisterConnectedPayload", payload)
        return api.performPost("APIUpdateConnected", body)
    }
