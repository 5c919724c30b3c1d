/*
 * Holds one url and location pair, read from the JSON keys "url" and "location" by a
 * Moshi-generated adapter.
 */
package com.torvobex.android.util.navigation.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Mapping(
    @Json(name = "url") val url: String,
    @Json(name = "location") val location: String
)
