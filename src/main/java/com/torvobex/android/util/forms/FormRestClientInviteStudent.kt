package com.torvobex.android.util.forms

import com.torvobex.android.register.model.InviteResponse
import com.torvobex.android.util.Settings
import network.api
import network.performPost

/**
 * Shares the "APIInvite" endpoint with inviteParent; only the payload template differs.
 */
internal suspend fun inviteStudent(payload: Map<String, String>): InviteResponse {
        val body = Settings.getString("InviteStudentPayload", payload)
        return api.performPost("APIInvite", body)
    }
