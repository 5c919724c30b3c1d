package com.torvobex.android.resources.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The student's bookshelf, the reply of APIPurchaseBooks. */
@JsonClass(generateAdapter = true)
data class Books(
    @Json(name = "resources") val resources: List<Book>
)
