package com.torvobex.android.api.model

import serialization.JsonModel
import serialization.JsonName

/**
 * Wire model for a body holding only a required "success" flag.
 */
@JsonModel(generateAdapter = true)
data class GenericSuccessApiResponse(
	@JsonName(name = "success")
	val success: Boolean
)
