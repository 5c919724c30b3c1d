/*
 * Moshi JSON model for a single selectable option, holding a name, a value and an optional image;
 * it is also Parcelable so it can travel in Android bundles.
 */
package com.torvobex.android.util.forms.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class FormOption(
    @Json(name = "name")
    val name: String,
    @Json(name = "value")
    val value: String,
    @Json(name = "image")
    val image: String?
) : Parcelable
