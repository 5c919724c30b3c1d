/*
 * Sends an account deletion request whose JSON body carries a single action field, and returns the
 * server's generic success message response.
 */
package com.torvobex.android.util.forms

import com.torvobex.android.api.model.GenericSuccessMessageApiResponse
import com.torvobex.android.api.model.Response
import network.api
import network.performPost

internal suspend fun FormRepository.deleteAccount(action: String): Response<GenericSuccessMessageApiResponse> {
        // For action "close" the body becomes {"action": "close"}.
        val body = "{\"action\": \"" + action + "\"}"
        return api.performPost("APIRequestAccountDeletion", body)
    }
