/*
 * Holds a year string and its students, read from JSON by a generated Moshi adapter and passed
 * between Android components as a Parcelable. The parcel layout is the year, then a count, then
 * each student written by ReregisterStudent itself.
 */
package com.torvobex.android.profile.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReregisterDetails(
    @Json(name = "year")
    val year: String,
    @Json(name = "students")
    val students: List<ReregisterStudent>
) : Parcelable {
    /**
     * Reads fields in the same order writeToParcel wrote them, so a count of 2 reads exactly two
     * student records from the same parcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        List(parcel.readInt()) { ReregisterStudent.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(year)
        parcel.writeInt(students.size)
        for (student in students) {
            student.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReregisterDetails> {
        override fun createFromParcel(parcel: Parcel): ReregisterDetails {
            return ReregisterDetails(parcel)
        }

        override fun newArray(size: Int): Array<ReregisterDetails?> {
            return arrayOfNulls(size)
        }
    }
}
