/*
 * Moshi model that wraps the JSON "versions" array as a list of Version entries.
 */
package com.torvobex.android.util.killswitch.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Versions(
        @Json(name = "versions") val versions: List<Version>,
)
