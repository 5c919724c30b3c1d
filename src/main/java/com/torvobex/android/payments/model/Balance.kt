/*
 * Account balance decoded from JSON by a generated Moshi adapter and passable between Android
 * components as a Parcelable.
 */
package com.torvobex.android.payments.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * A missing registrationComplete key decodes as true; balance and both URLs may be null.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class Balance(
    @Json(name = "balance") val balance: Int?,
    @Json(name = "message") val message: String,
    @Json(name = "canBuyCredits") val canBuyCredits: Boolean,
    @Json(name = "depositURL") val depositUrl: String?,
    @Json(name = "creditsURL") val creditsUrl: String?,
    @Json(name = "registrationComplete") val registrationComplete: Boolean = true
): Parcelable
