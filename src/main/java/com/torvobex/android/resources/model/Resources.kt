/*
 * Wraps the top-level JSON object whose "resources" array decodes into Resource entries.
 */
package com.torvobex.android.resources.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Resources(
    @Json(name = "resources") val resources: List<Resource>
)
