/*
 * Wraps the list of payments found under the JSON key payments.
 */
package com.torvobex.android.payments.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Payments(@Json(name = "payments") val payments: List<Payment>)
