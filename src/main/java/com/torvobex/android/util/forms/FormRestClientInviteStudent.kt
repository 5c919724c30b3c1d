/*
 * Sends a student invite to APIInvite with a body from the InviteStudentPayload template, while
 * futureInviteStudent fills the same template but posts to APIFutureInvite.
 */
package com.torvobex.android.util.forms

import com.torvobex.android.register.model.InviteResponse
import com.torvobex.android.util.Settings
import com.torvobex.android.api.model.Response
import network.api
import network.performPost

internal suspend fun FormRepository.inviteStudent(payload: Map<String, String>): Response<InviteResponse> {
        val body = Settings.getString("InviteStudentPayload", payload)
        return api.performPost("APIInvite", body)
    }
