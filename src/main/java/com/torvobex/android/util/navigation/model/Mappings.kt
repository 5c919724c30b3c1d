/*
 * Wraps the list of Mapping entries under the JSON key "mappings", parsed by a Moshi-generated
 * adapter.
 */
package com.torvobex.android.util.navigation.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Mappings(
    @Json(name = "mappings") val mappings: List<Mapping>
)
