/*
 * Records where registration was started from: payment, grades, timeslot, course or invite. Each
 * variant carries the user type and profile plus its own data, and flattens itself into a Parcel
 * by hand. Every writeToParcel writes the profile first, then userType by enum name, then the
 * variant's own fields. The matching CREATOR must read them back in exactly that order, or later
 * fields will be misread.
 */
package com.torvobex.android.register

import android.os.Parcel
import android.os.Parcelable
import com.torvobex.android.login.UserType
import com.torvobex.android.payments.courses.CourseMode
import com.torvobex.android.payments.webview.PaymentMode
import com.torvobex.android.profile.model.Profile
import com.torvobex.android.profile.timeslots.TimeSlotsMode
import com.torvobex.android.progress.grades.GradesMode

internal sealed class RegistrationStartPoint : Parcelable {
    abstract val userType: UserType
    abstract val profile: Profile

    class Payment(
        override val userType: UserType,
        val mode: PaymentMode,
        override val profile: Profile,
        val url: String
    ) : RegistrationStartPoint() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Payment> = PaymentStartPointCreator()
        }

        /**
         * No file descriptors are written, so 0 is the correct flag.
         */
        override fun describeContents(): Int = 0

        /**
         * url goes between userType and mode, so this order differs from the other variants and
         * needs its own creator.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            profile.writeToParcel(out, flags)
            out.writeString(userType.name)
            out.writeString(url)
            out.writeString(mode.name)
        }
    }

    class Grades(
        override val userType: UserType,
        override val profile: Profile,
        val mode: GradesMode
    ) : RegistrationStartPoint() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Grades> = GradesStartPointCreator()
        }

        override fun describeContents(): Int = 0

        /**
         * Grades and Timeslot write the same field sequence, but each has its own creator to
         * produce the right type.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            profile.writeToParcel(out, flags)
            out.writeString(userType.name)
            out.writeString(mode.name)
        }
    }

    class Timeslot(
        override val userType: UserType,
        override val profile: Profile,
        val mode: TimeSlotsMode
    ) : RegistrationStartPoint() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Timeslot> = TimeslotStartPointCreator()
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            profile.writeToParcel(out, flags)
            out.writeString(userType.name)
            out.writeString(mode.name)
        }
    }

    class Course(
        override val userType: UserType,
        val mode: CourseMode,
        override val profile: Profile
    ) : RegistrationStartPoint() {

        // Starts the course flow in registration mode.
        constructor(profile: Profile, userType: UserType) : this(
            userType,
            CourseMode.REGISTRATION,
            profile
        )

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Course> = CourseStartPointCreator()
        }

        override fun describeContents(): Int = 0

        /**
         * This writes the same fields as Grades, so a course built with the secondary constructor
         * still stores REGISTRATION by name.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            profile.writeToParcel(out, flags)
            out.writeString(userType.name)
            out.writeString(mode.name)
        }
    }

    class Invite(
        val inviteId: Int,
        override val userType: UserType,
        override val profile: Profile,
        val emailAddress: String
    ) : RegistrationStartPoint() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Invite> = InviteStartPointCreator()
        }

        override fun describeContents(): Int = 0

        /**
         * inviteId is written last as an int, after the email string, so the creator must read it
         * with readInt at the end.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            profile.writeToParcel(out, flags)
            out.writeString(userType.name)
            out.writeString(emailAddress)
            out.writeInt(inviteId)
        }
    }
}
