/*
 * Holds the slot list, the two flags and the message from a Moshi-decoded response, and flattens
 * them into a Parcel. writeToParcel writes a count, each Slot, two ints for the flags, then the
 * message. The nested Creator reads the same sequence back, so both sides must change together.
 */
package com.torvobex.android.profile.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import android.os.Parcel
import android.os.Parcelable

@JsonClass(generateAdapter = true)
data class AvailableTimeSlots(
    @Json(name = "slots") val slots: List<Slot>,
    @Json(name = "allowSelection") val allowSelection: Boolean,
    @Json(name = "paymentComplete") val paymentComplete: Boolean,
    @Json(name = "message") val message: String) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The count comes first so the reader knows how many Slot records follow. An empty list
        // writes only 0.
        out.writeInt(slots.size)
        slots.forEach {
            // Each Slot writes its own fields. Slot.CREATOR must consume exactly what this writes,
            // or every later read is shifted.
            it.writeToParcel(out, flags)
        }
        // Booleans go in as ints, allowSelection first. For example, true and false become 1 then
        // 0.
        val boolArray = arrayOf(allowSelection, paymentComplete)
        for (bool in boolArray) {
            if (bool) {
                out.writeInt(1)
            } else {
                out.writeInt(0)
            }
        }
        out.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AvailableTimeSlots> {
        override fun createFromParcel(parcel: Parcel): AvailableTimeSlots {
            val size = parcel.readInt()
            val slots = ArrayList<Slot>(size)
            // The loop runs exactly size times, matching the count written first.
            for (i in 0 until size) {
                slots.add(Slot.CREATOR.createFromParcel(parcel))
            }
            // Any nonzero int decodes as true, so the flags read back in the order they were
            // written.
            val allowSelection = parcel.readInt() != 0
            val paymentComplete = parcel.readInt() != 0
            val message = parcel.readString()!!
            return AvailableTimeSlots(slots, allowSelection, paymentComplete, message)
        }

        override fun newArray(size: Int): Array<AvailableTimeSlots?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AvailableTimeSlots> = Creator()
    }
}
