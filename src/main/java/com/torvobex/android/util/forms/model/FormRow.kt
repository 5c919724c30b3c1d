/*
 * Moshi JSON model for one form field: its parameter key, cell type, label key and nullable extra
 * data.
 */
package com.torvobex.android.util.forms.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FormRow(
    @Json(name = "parameter")
    val parameter: String,
    @Json(name = "type")
    val type: FormCellType,
    @Json(name = "labelKey")
    val labelKey: String,
    @Json(name = "data")
    val data: String?
)
