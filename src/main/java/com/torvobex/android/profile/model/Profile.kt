/*
 * Holds a user's account profile as read from JSON through Moshi's generated adapter, and lets it
 * pass between Android components as a Parcelable. The display strings and form values are derived
 * once, at construction, from the parsed fields.
 */
package com.torvobex.android.profile.model

import android.os.Parcelable
import com.torvobex.android.login.UserType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Profile(
    @Json(name = "userID")
    val userId: Int,
    @Json(name = "userType")
    val userType: UserType,
    @Json(name = "firstName")
    val firstName: String,
    @Json(name = "lastName")
    val lastName: String,
    @Json(name = "email")
    val email: String,
    @Json(name = "phone")
    val phone: String,
    @Json(name = "school")
    val school: String?,
    @Json(name = "academicYear")
    val academicYear: String?,
    @Json(name = "is_deleted_request")
    val isDeletedRequest: Boolean?,
    @Json(name = "level")
    val level: String?,
    @Json(name = "fullLevel")
    val fullLevel: String?,
    @Json(name = "referral_code")
    val referralCode: String?,
    @Json(name = "bookPurchaseURL")
    val bookPurchaseURL: String = ""
) : Parcelable {

    @Transient
    val fullName = "$firstName $lastName"

    /**
     * With academicYear null this equals fullName; otherwise the year follows in parentheses, so
     * "Ann", "Lee" and "3" give "Ann Lee (3)".
     */
    @Transient
    val fullNameWithYear =
        if (academicYear == null) "$firstName $lastName" else "$firstName $lastName ($academicYear)"

    // Placeholder values substituted into the update-profile form
    @Transient
    val updateProfileFormSubstitutions = mapOf(
        Pair("{FIRST_NAME}", firstName),
        Pair("{LAST_NAME}", lastName),
        Pair("{EMAIL}", email),
        Pair("{PHONE}", phone),
        Pair("{SCHOOL}", school ?: "")
    )

    companion object {
        // Builds a profile with empty names and contact fields, a null academic year and
        // isDeletedRequest false, so fullNameWithYear is a single space.
        fun temp(userId: Int, userType: UserType) =
            Profile(userId, userType, "", "", "", "", "", null, false, null, null, "", "")
    }
}
