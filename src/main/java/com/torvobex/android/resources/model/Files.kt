package com.torvobex.android.resources.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The files of one resource folder, the reply of APIFilteredResources. */
@JsonClass(generateAdapter = true)
data class Files(
    @Json(name = "resources") val resources: List<File>
)
