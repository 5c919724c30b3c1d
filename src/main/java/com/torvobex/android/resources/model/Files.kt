package com.torvobex.android.resources.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The APIFilteredResources reply, the files of a filter. */
@JsonClass(generateAdapter = true)
data class Files(
    @Json(name = "resources") val resources: List<File>
)
