package com.torvobex.android.push.model

import com.squareup.moshi.JsonClass

/**
 * The user's push preferences, as read from APIGetPreferences and sent to APISetPreferences.
 */
@JsonClass(generateAdapter = true)
data class PushPreferences(val preferences: List<Preference>)
