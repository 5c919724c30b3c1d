/*
 * Parcelable Moshi model of one subject's grade, with mutable term grade, exam grade and
 * percentage so they can be edited in place.
 */
package com.torvobex.android.progress.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import config.AppSettings
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Grade(
    @Json(name = "subject") val subject: String,
    @Json(name = "termGrade") var termGrade: String?,
    @Json(name = "examGrade") var examGrade: String?,
    @Json(name = "examPercentage") var examPercentage: Int?,
    @Json(name = "midTerm") val midTerm: Boolean
) : Parcelable {
    /**
     * Built from subject and midTerm on each construction, including unparcelling and JSON
     * parsing. It is excluded from both parcel and JSON. {TERM} takes the MidTerm or EndOfYear
     * setting.
     */
    @IgnoredOnParcel
    @Transient
    val substitutions: Map<String, String> = mapOf(
        "{SUBJECT}" to subject,
        "{TERM}" to AppSettings.settings.getString(
            if (midTerm) "MidTerm" else "EndOfYear", null),
    )
}
