/*
 * Models a titled group of menu rows read from JSON; as an adapter item it reports view type 0.
 */
package com.torvobex.android.more.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import app.profile.adapter.AdapterItem

/**
 * Moshi rejects JSON where title or rows is missing or null.
 */
@JsonClass(generateAdapter = true)
data class MoreMenuSection(
        @Json(name = "title") val title: String,
        @Json(name = "rows") val rows: List<MoreMenuRow>
) : AdapterItem {
    override fun viewType(): Int {
        /* Always zero. */
        return 0
    }
}
