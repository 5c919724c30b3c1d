package com.torvobex.android.push.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * An inbox message; sent is in seconds since the epoch, link is "" when there is none, linkText is optional.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class Message(
    val title: String,
    val body: String,
    val sent: Long,
    val link: String,
    val linkText: String?
) : Parcelable
