/*
 * Moshi JSON model for a form section: a header key and the rows listed under it.
 */
package com.torvobex.android.util.forms.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FormSection(
    @Json(name = "headerKey")
    val headerKey: String,
    @Json(name = "rows")
    val rows: List<FormRow>
)
