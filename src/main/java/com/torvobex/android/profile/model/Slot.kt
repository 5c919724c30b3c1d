/*
 * Models a selectable slot with a label, id, online flag, availability text, remaining spaces and
 * a selected flag, parsed from JSON by Moshi and carried as a Parcelable.
 */
package com.torvobex.android.profile.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Slot(
    @Json(name = "label")
    val label: String,
    @Json(name = "id")
    val id: Int,
    @Json(name = "online")
    val online: Boolean,
    @Json(name = "availability")
    val availability: String,
    @Json(name = "spaces")
    val spaces: Int,
    @Json(name = "selected")
    val selected: Boolean
) : Parcelable {
    /**
     * Booleans come back from ints, where any nonzero value reads as true, matching the 1 or 0
     * written below; the read order must mirror writeToParcel field for field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeInt(id)
        // Booleans are stored as 1 or 0 ints, so online=true writes 1.
        parcel.writeInt(if (online) 1 else 0)
        parcel.writeString(availability)
        parcel.writeInt(spaces)
        parcel.writeInt(if (selected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Slot> {
        override fun createFromParcel(parcel: Parcel): Slot {
            return Slot(parcel)
        }

        override fun newArray(size: Int): Array<Slot?> {
            return arrayOfNulls(size)
        }
    }

}
