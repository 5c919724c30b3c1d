/*
 * Moshi model of one version entry, with soft and hard flags beside its version string.
 */
package com.torvobex.android.util.killswitch.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Version(
        @Json(name = "soft") val soft: Boolean,
        @Json(name = "hard") val hard: Boolean,
        @Json(name = "version") val version: String
)
