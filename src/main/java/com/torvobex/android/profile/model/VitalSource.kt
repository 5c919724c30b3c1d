/*
 * Holds account data (two emails, a reference, a guid and an access token), read by Moshi from
 * snake_case JSON keys and parcelable for Android bundles.
 */
package com.torvobex.android.profile.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class VitalSource(
    @Json(name = "email") val email: String,
    @Json(name = "vital_source_email") val vitalSourceEmail: String,
    @Json(name = "reference") val reference: String,
    @Json(name = "guid") val guid: String,
    @Json(name = "access_token") val access_token: String
) : Parcelable
