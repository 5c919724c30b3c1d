/*
 * Models one menu row read from JSON; as an adapter item it reports view type 1, unlike
 * MoreMenuSection's 0.
 */
package com.torvobex.android.more.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import app.profile.adapter.AdapterItem

/**
 * Only androidLink may be missing or null; Moshi's generated adapter rejects JSON lacking any
 * other field.
 */
@JsonClass(generateAdapter = true)
data class MoreMenuRow(
        @Json(name = "title") val title: String,
        @Json(name = "link") val link: String,
        @Json(name = "icon") val icon: String,
        @Json(name = "androidLink") val androidLink: String?
) : AdapterItem {
    override fun viewType(): Int {
        /* Always one. */
        return 1
    }
}
