package com.torvobex.android.util.forms

import com.torvobex.android.util.forms.model.Form
import com.torvobex.android.util.forms.model.FormType
import network.api
import network.performGet

internal suspend fun inviteParentForm(): Form {
        return api.performGet(
            "APIForm",
            mapOf("{TYPE}" to FormType.INVITE_PARENT.id),
        )
    }
