/*
 * Holds one payment entry that Moshi decodes from JSON by the annotated keys and that Android can
 * pass between components in a Parcel. Writing and reading must keep the same field order.
 */
package com.torvobex.android.payments.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import android.os.Parcel
import android.os.Parcelable

@JsonClass(generateAdapter = true)
data class Payment(
    @Json(name = "amount") val amount: String,
    @Json(name = "currency") val currency: String,
    @Json(name = "time") val time: Long,
    @Json(name = "reference") val reference: String?,
    @Json(name = "method") val method: String,
    @Json(name = "description") val description: String,
    @Json(name = "icon") val icon: String?
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them. The !! on amount, currency,
     * method and description throws NullPointerException if a null string was read.
     */
    constructor(parcel: Parcel) : this(
      amount = parcel.readString()!!,
      currency = parcel.readString()!!,
      time = parcel.readLong(),
      reference = parcel.readString(),
      method = parcel.readString()!!,
      description = parcel.readString()!!,
      icon = parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeString(amount)
      parcel.writeString(currency)
      parcel.writeLong(time)
      parcel.writeString(reference)
      parcel.writeString(method)
      parcel.writeString(description)
      parcel.writeString(icon)
    }

    override fun describeContents(): Int {
      return 0
    }

    /**
     * Android looks up this object by the name CREATOR to rebuild Payment objects from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Payment> {
      override fun createFromParcel(parcel: Parcel): Payment {
        return Payment(parcel)
      }

      override fun newArray(size: Int): Array<Payment?> {
        return arrayOfNulls(size)
      }
    }
}
