package com.torvobex.android.payments.courses

import androidx.annotation.Keep

/**
 * Parameter for [CourseFragment] to indicate the function this course choosing fragment
 * is carrying out.
 */
@Keep
enum class CourseMode {
    /**
     * REREGISTER routes the selected course to re-registration; the other modes register it.
     */
    LOGGED_IN, REGISTRATION, REREGISTER
}
