package com.torvobex.android.util.forms

import com.torvobex.android.api.model.GenericSuccessMessageApiResponse
import network.api
import network.performPost

/**
 * Sends a one-field JSON object, e.g. action "delete" gives {"action": "delete"}, to the account
 * deletion endpoint.
 */
internal suspend fun deleteAccount(action: String): GenericSuccessMessageApiResponse {
        val body = "{\"action\": \"" + action + "\"}"
        return api.performPost("APIRequestAccountDeletion", body)
    }
