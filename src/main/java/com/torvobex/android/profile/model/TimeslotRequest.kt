/*
 * JSON body pairing "studentID" with "id", serialized by a generated Moshi adapter.
 */
package com.torvobex.android.profile.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TimeslotRequest(
    @Json(name = "studentID")
    val studentID: Int,
    @Json(name = "id")
    val id: Int
)
