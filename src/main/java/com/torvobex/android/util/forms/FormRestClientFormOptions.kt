/*
 * Loads form options by using the caller's option string as the request name itself, with no
 * parameters.
 */
package com.torvobex.android.util.forms

import com.torvobex.android.util.forms.model.FormOptions
import com.torvobex.android.api.model.Response
import network.api
import network.performGet

internal suspend fun FormRepository.formOptions(option: String): Response<FormOptions> {
        return api.performGet(option, null)
    }
