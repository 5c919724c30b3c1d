/*
 * Sends a student invite to APIFutureInvite with a body filled from the InviteStudentPayload
 * template and the caller's map, the same template inviteStudent posts to APIInvite.
 */
package com.torvobex.android.util.forms

import com.torvobex.android.register.model.InviteResponse
import com.torvobex.android.util.Settings
import com.torvobex.android.api.model.Response
import network.api
import network.performPost

internal suspend fun FormRepository.futureInviteStudent(payload: Map<String, String>): Response<InviteResponse> {
        val body = Settings.getString("InviteStudentPayload", payload)
        return api.performPost("APIFutureInvite", body)
    }
