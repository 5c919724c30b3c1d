package com.torvobex.android.resources.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The APIBookGenerateReaderURL reply, where the book opens. */
@JsonClass(generateAdapter = true)
data class ReadBook(
    @Json(name = "readerURL") val readerURL: String
)
