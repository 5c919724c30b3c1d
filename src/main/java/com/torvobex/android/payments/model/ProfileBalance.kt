/*
 * Pairs a profile with its balance so both travel in one Parcel. Each part writes itself in turn,
 * and the Parcel constructor reads them back in the same order, profile first.
 */
package com.torvobex.android.payments.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.torvobex.android.profile.model.Profile

data class ProfileBalance(val profile: Profile, val balance: Balance): Parcelable {
	/**
	 * The creators read without a class header, which matches writeToParcel writing no type marker
	 * before either part.
	 */
	constructor(parcel: Parcel) : this(
		parcelableCreator<Profile>().createFromParcel(parcel),
		parcelableCreator<Balance>().createFromParcel(parcel)
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		profile.writeToParcel(parcel, flags)
		balance.writeToParcel(parcel, flags)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<ProfileBalance> {
		override fun createFromParcel(parcel: Parcel): ProfileBalance {
			return ProfileBalance(parcel)
		}

		override fun newArray(size: Int): Array<ProfileBalance?> {
			return arrayOfNulls(size)
		}
	}
}
