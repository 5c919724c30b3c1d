/*
 * Fetches the parent registration form definition from APIForm, passing the REGISTER_PARENT type
 * id as the {TYPE} value that selects it.
 */
package com.torvobex.android.util.forms

import com.torvobex.android.util.forms.model.Form
import com.torvobex.android.util.forms.model.FormType
import com.torvobex.android.api.model.Response
import network.api
import network.performGet

internal suspend fun FormRepository.registerParentForm(): Response<Form> {
        return api.performGet(
            "APIForm",
            mapOf("{TYPE}" to FormType.REGISTER_PARENT.getId()),
        )
    }
