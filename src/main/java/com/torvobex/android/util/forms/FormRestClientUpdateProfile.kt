/*
 * Posts profile changes to APIUpdateProfile with a body built from the UpdateProfilePayload
 * template and the caller's map, and returns a generic success response.
 */
package com.torvobex.android.util.forms

import com.torvobex.android.api.model.GenericSuccessApiResponse
import com.torvobex.android.util.Settings
import com.torvobex.android.api.model.Response
import network.api
import network.performPost

internal suspend fun FormRepository.updateProfile(payload: Map<String, String>): Response<GenericSuccessApiResponse> {
        val body = Settings.getString("UpdateProfilePayload", payload)
        return api.performPost("APIUpdateProfile", body)
    }
