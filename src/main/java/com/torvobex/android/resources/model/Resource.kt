/*
 * Holds one resource entry decoded from JSON by a Moshi-generated adapter, with its type kept as a
 * ResourceType value.
 */
package com.torvobex.android.resources.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Resource(
    @Json(name = "label") val label: String,
    @Json(name = "data") val data: String,
    @Json(name = "icon") val icon: String,
    @Json(name = "type") val type: ResourceType
)
