/*
 * Carries an alternative account's id, academic year and level, decoded from JSON by Moshi and
 * passed between Android components as a Parcelable. writeToParcel and the nested Creator must
 * keep the same field order.
 */
package com.torvobex.android.profile.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import android.os.Parcel
import android.os.Parcelable

@JsonClass(generateAdapter = true)
data class AlternativeAccount(
    @Json(name = "userID") val userId: Int,
    @Json(name = "academicYear") val academicYear: String,
    @Json(name = "level") val level: String) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(userId)
        out.writeString(academicYear)
        out.writeString(level)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AlternativeAccount> {
        override fun createFromParcel(parcel: Parcel): AlternativeAccount {
            // Reads the values in the order writeToParcel wrote them: the int, then the two
            // strings. A null string fails the non-null assertion and throws.
            return AlternativeAccount(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<AlternativeAccount?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up to rebuild parcelled
         * instances.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AlternativeAccount> = Creator()
    }
}
