package com.torvobex.android.resources.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/** A file, or a folder of files (children), of the resources tree. */
@Parcelize
@JsonClass(generateAdapter = true)
data class File(
    @Json(name = "name") val name: String,
    @Json(name = "icon") val icon: String,
    @Json(name = "link") val link: String,
    @Json(name = "imageSize") val imageSize: ResourceImageSize,
    @Json(name = "children") val children: List<File>
) : Parcelable {
    /** The row layout: 0 icon (document row), 1 thumbnail, 2 section. */
    fun viewType(): Int = imageSize.ordinal
}
