/*
 * Moshi JSON wrapper whose only field is a list of FormOption entries.
 */
package com.torvobex.android.util.forms.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FormOptions(
    @Json(name = "options")
    val options: List<FormOption>
)
