/*
 * Moshi model with a generated adapter for a response whose only field is the JSON "success" flag.
 */
package com.torvobex.android.api.model

import com.squareup.moshi.JsonClass as JsonModel
import com.squareup.moshi.Json as JsonName

@JsonModel(generateAdapter = true)
data class GenericSuccessApiResponse(
	@JsonName(name = "success")
	val success: Boolean
)
