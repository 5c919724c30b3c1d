/*
 * Wraps a list of tests with an optional average string, which may be absent or null.
 */
package com.torvobex.android.progress.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Tests(
    @Json(name = "tests") val tests: List<Test>,
    @Json(name = "average") val average: String?
)
