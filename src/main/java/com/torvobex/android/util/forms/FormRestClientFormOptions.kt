package com.torvobex.android.util.forms

import com.torvobex.android.util.forms.model.FormOptions
import network.api
import network.performGet

/**
 * The caller passes the endpoint key itself, and no placeholders are filled.
 */
internal suspend fun formOptions(option: String): FormOptions {
        return api.performGet(option, null)
    }
