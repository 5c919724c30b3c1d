/*
 * Decodes a JSON reply holding a success flag and the integer under key studentID.
 */
package com.torvobex.android.payments.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReregisterResponse(@Json(name = "success") val success: Boolean, @Json(name = "studentID") val studentId: Int)
