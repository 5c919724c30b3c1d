/*
 * Moshi model with a generated adapter for a response that carries only a JSON "message" string.
 */
package com.torvobex.android.api.model

import com.squareup.moshi.JsonClass as JsonModel
import com.squareup.moshi.Json as JsonName

@JsonModel(generateAdapter = true)
data class GenericMessageApiResponse(
	@JsonName(name = "message")
	val message: String
)
