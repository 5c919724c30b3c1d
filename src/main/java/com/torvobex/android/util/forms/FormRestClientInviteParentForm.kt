/*
 * Fetches the invite-parent form definition from the shared APIForm request, where the
 * INVITE_PARENT type id in {TYPE} selects the form.
 */
package com.torvobex.android.util.forms

import com.torvobex.android.util.forms.model.Form
import com.torvobex.android.util.forms.model.FormType
import com.torvobex.android.api.model.Response
import network.api
import network.performGet

internal suspend fun FormRepository.inviteParentForm(): Response<Form> {
        return api.performGet(
            "APIForm",
            mapOf("{TYPE}" to FormType.INVITE_PARENT.getId()),
        )
    }
