package com.torvobex.android.resources.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** A book the student can read; sku is its VitalSource id (vbid). */
@JsonClass(generateAdapter = true)
data class Book(
    @Json(name = "title") val title: String,
    @Json(name = "sku") val sku: String
)
