package com.torvobex.android.api.model

import serialization.JsonModel
import serialization.JsonName

/**
 * Wire model for a body holding only a required "message" string.
 */
@JsonModel(generateAdapter = true)
data class GenericMessageApiResponse(
	@JsonName(name = "message")
	val message: String
)
