/*
 * Describes one student by numeric id and first and last names, decoded from JSON by Moshi and
 * flattened into a parcel as an int followed by two strings.
 */
package com.torvobex.android.profile.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReregisterStudent(
    @Json(name = "id")
    val id: Int,
    @Json(name = "firstName")
    val firstName: String,
    @Json(name = "lastName")
    val lastName: String
) : Parcelable {
    /**
     * Must read the int and then the two strings in the same order as writeToParcel; a null string
     * in the parcel makes the !! throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReregisterStudent> {
        override fun createFromParcel(parcel: Parcel): ReregisterStudent {
            return ReregisterStudent(parcel)
        }

        override fun newArray(size: Int): Array<ReregisterStudent?> {
            return arrayOfNulls(size)
        }
    }

}
