/*
 * Holds a Moshi-decoded list of linked Profile accounts and a success flag, and flattens them into
 * a Parcel. writeToParcel writes the list size, each Profile and then the flag as an int. The
 * Creator reads them back in that order.
 */
package com.torvobex.android.profile.model

import kotlinx.parcelize.parcelableCreator
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import android.os.Parcel
import android.os.Parcelable

@JsonClass(generateAdapter = true)
data class FutureStudentResponse(
    @Json(name = "linkedAccounts") val linkedAccounts: List<Profile>,
    @Json(name = "success") val success: Boolean) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(linkedAccounts.size)
        // Each Profile writes itself inline. Profile's creator must read back exactly these bytes
        // for the success flag to line up.
        linkedAccounts.forEach {
            it.writeToParcel(out, flags)
        }
        // The flag goes in as 1 for true and 0 for false.
        if (success) {
            out.writeInt(1)
        } else {
            out.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FutureStudentResponse> {
        override fun createFromParcel(parcel: Parcel): FutureStudentResponse {
            val linkedAccountsSize = parcel.readInt()
            val linkedAccountsList = ArrayList<Profile>(linkedAccountsSize)
            for (i in 0 until linkedAccountsSize) {
                // parcelableCreator looks up Profile's Parcelable creator, which reads one Profile
                // per loop pass.
                linkedAccountsList.add(parcelableCreator<Profile>().createFromParcel(parcel))
            }
            // Any nonzero int reads as true.
            val success = parcel.readInt() != 0
            return FutureStudentResponse(linkedAccountsList, success)
        }

        override fun newArray(size: Int): Array<FutureStudentResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FutureStudentResponse> = Creator()
    }
}
