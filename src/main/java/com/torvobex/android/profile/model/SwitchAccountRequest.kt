/*
 * JSON body carrying only the student id, serialized as "studentID" by Moshi.
 */
package com.torvobex.android.profile.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SwitchAccountRequest(
    @Json(name = "studentID") val studentID: Int,
)
