/*
 * Models one test entry from JSON: its result text and colour, name, due and completion times as
 * Long values, and an optional link that may be null.
 */
package com.torvobex.android.progress.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Test(
    @Json(name = "result") val result: String,
    @Json(name = "resultColour") val resultColour: String,
    @Json(name = "testName") val testName: String,
    @Json(name = "dueDate") val dueDate: Long,
    @Json(name = "completeTime") val completeTime: Long,
    @Json(name = "link") val link: String?
)
