/*
 * Bundles a profile with optional time slots and an error message that defaults to empty, as a
 * Parcelable.
 */
package com.torvobex.android.profile.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProfileSlots(
    val profile: Profile,
    val availableTimeSlots: AvailableTimeSlots?,
    val errorMessage: String = ""
): Parcelable
