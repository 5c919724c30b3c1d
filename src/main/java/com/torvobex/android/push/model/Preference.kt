package com.torvobex.android.push.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * One kind of push message the user can switch on or off.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class Preference(val id: String, val label: String, var enabled: Boolean) : Parcelable
