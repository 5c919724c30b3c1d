/*
 * Sends a parent invite by filling the InviteParentPayload template with the caller's map and
 * posting it to APIInvite, the request name inviteStudent also uses.
 */
package com.torvobex.android.util.forms

import com.torvobex.android.register.model.InviteResponse
import com.torvobex.android.util.Settings
import com.torvobex.android.api.model.Response
import network.api
import network.performPost

internal suspend fun FormRepository.inviteParent(payload: Map<String, String>): Response<InviteResponse> {
        val body = Settings.getString("InviteParentPayload", payload)
        return api.performPost("APIInvite", body)
    }
