package com.torvobex.android.push.model

import com.squareup.moshi.JsonClass

/**
 * The reply of APIMessages.
 */
@JsonClass(generateAdapter = true)
data class Messages(val messages: List<Message>)
