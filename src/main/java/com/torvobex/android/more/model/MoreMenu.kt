/*
 * Holds the parsed menu as a list of sections, mapped from JSON by Moshi.
 */
package com.torvobex.android.more.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MoreMenu(
    @Json(name = "sections") val sections: List<MoreMenuSection>
)
