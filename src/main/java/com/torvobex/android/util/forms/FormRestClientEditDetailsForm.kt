/*
 * Fetches the update-profile form definition through the shared APIForm request, choosing the form
 * by the UPDATE_PROFILE type id.
 */
package com.torvobex.android.util.forms

import com.torvobex.android.util.forms.model.Form
import com.torvobex.android.util.forms.model.FormType
import com.torvobex.android.api.model.Response
import network.api
import network.performGet

internal suspend fun FormRepository.editDetailsForm(): Response<Form> {
        // The type id fills the {TYPE} placeholder, so every form fetcher in this package uses the
        // same request name.
        return api.performGet(
            "APIForm",
            mapOf("{TYPE}" to FormType.UPDATE_PROFILE.getId()),
        )
    }
