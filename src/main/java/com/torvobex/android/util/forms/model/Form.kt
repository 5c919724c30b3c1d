/*
 * Moshi-generated JSON model for a whole form, made of ordered sections.
 */
package com.torvobex.android.util.forms.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Form(
    @Json(name = "sections")
    val sections: List<FormSection>
)
