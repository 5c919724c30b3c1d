/*
 * Tells the time-slot screen whether it serves a logged-in user or registration.
 */
package com.torvobex.android.profile.timeslots

import androidx.annotation.Keep

@Keep
enum class TimeSlotsMode {
    LOGGED_IN,
    REGISTRATION
}
