/*
 * Moshi model with a generated adapter for a response that pairs a JSON "success" flag with a
 * "message" string.
 */
package com.torvobex.android.api.model

import com.squareup.moshi.JsonClass as JsonModel
import com.squareup.moshi.Json as JsonName

@JsonModel(generateAdapter = true)
data class GenericSuccessMessageApiResponse(
	@JsonName(name = "success")
	val success: Boolean,
	@JsonName(name = "message")
	val message: String
)
