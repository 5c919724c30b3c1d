/*
 * Aggregates the main profile, linked and alternative accounts, reregistration details, pending
 * invites, registration flags and a VitalSource value, decoded from JSON by Moshi and passed as a
 * Parcelable. Each nested object writes itself into the same parcel, and lists are prefixed by
 * their size. Because of this, the constructor must read fields in exactly the order writeToParcel
 * writes them.
 */
package com.torvobex.android.profile.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both enable...Registration strings default to empty when the JSON omits them, since the
 * generated adapter falls back to the constructor defaults.
 */
@JsonClass(generateAdapter = true)
data class UserProfile(
    @Json(name = "profile")
    val profile: Profile,
    @Json(name = "linkedAccounts")
    val linkedAccounts: List<Profile>,
    @Json(name = "reregisterAccounts")
    val reregisterAccounts: ReregisterDetails,
    @Json(name = "alternativeAccounts")
    val alternativeAccounts: List<AlternativeAccount>,
    @Json(name = "pendingInvites")
    val pendingInvites: List<String>?,
    @Json(name = "enableCurrentYearRegistration")
    val enableCurrentYearRegistration: String = "",
    @Json(name = "enableFutureYearRegistration")
    val enableFutureYearRegistration: String = "",
    @Json(name = "vitalSource")
    val vitalSource: VitalSource
) : Parcelable {
    /**
     * Profile and VitalSource creators come from kotlinx.parcelize's parcelableCreator, while
     * ReregisterDetails and AlternativeAccount use their CREATOR objects directly.
     */
    constructor(parcel: Parcel) : this(
        parcelableCreator<Profile>().createFromParcel(parcel),
        List(parcel.readInt()) { parcelableCreator<Profile>().createFromParcel(parcel) },
        ReregisterDetails.CREATOR.createFromParcel(parcel),
        List(parcel.readInt()) { AlternativeAccount.CREATOR.createFromParcel(parcel) },
        parcel.createStringArrayList(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcelableCreator<VitalSource>().createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        profile.writeToParcel(parcel, flags)
        parcel.writeInt(linkedAccounts.size)
        for (account in linkedAccounts) {
            account.writeToParcel(parcel, flags)
        }
        reregisterAccounts.writeToParcel(parcel, flags)
        parcel.writeInt(alternativeAccounts.size)
        for (account in alternativeAccounts) {
            account.writeToParcel(parcel, flags)
        }
        // A null pendingInvites list is written as length -1, which createStringArrayList turns
        // back into null.
        parcel.writeStringList(pendingInvites)
        parcel.writeString(enableCurrentYearRegistration)
        parcel.writeString(enableFutureYearRegistration)
        vitalSource.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserProfile> {
        override fun createFromParcel(parcel: Parcel): UserProfile {
            return UserProfile(parcel)
        }

        override fun newArray(size: Int): Array<UserProfile?> {
            return arrayOfNulls(size)
        }
    }

}
