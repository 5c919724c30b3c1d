/*
 * Lists the image sizes a resource can use, and converts each one to and from its lowercase JSON
 * string for Moshi.
 */
package com.torvobex.android.resources.model

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

enum class ResourceImageSize {
    ICON,
    THUMBNAIL,
    SECTION;

    class Adapter {

        @FromJson
        fun fromJson(imageSize: String): ResourceImageSize {
            // Matching is exact and case-sensitive, so any other string, such as "Icon" or an
            // empty string, decodes as ICON instead of failing.
            return when (imageSize) {
                "icon" -> ICON
                "thumbnail" -> THUMBNAIL
                "section" -> SECTION
                else -> ICON
            }
        }

        @ToJson
        fun toJson(imageSize: ResourceImageSize): String {
            return when (imageSize) {
                ICON -> "icon"
                THUMBNAIL -> "thumbnail"
                SECTION -> "section"
            }
        }
    }

}
