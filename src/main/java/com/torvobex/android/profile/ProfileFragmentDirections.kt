/*
 * Builds the navigation actions the profile tab starts: each function wraps its arguments,
 * unchanged and in the same order, in one directions object and returns it as NavDirections for a
 * navigate call.
 */
package com.torvobex.android.profile

import androidx.navigation.NavDirections
import app.profile.directions.ProfileTabToCourseSelection
import app.profile.directions.ProfileTabToInviteForm
import app.profile.directions.ProfileTabToTimeslots
import app.profile.directions.ProfileTabToYearSelect
import app.profile.directions.ProfileToCourseStudentSelectAction
import app.profile.directions.ProfileToInboxAction
import app.profile.directions.ProfileToStudentSelectAction
import app.profile.directions.ProfileToTimeslotStudentSelectAction
import com.torvobex.android.login.UserType
import com.torvobex.android.payments.courses.CourseMode
import com.torvobex.android.profile.model.AlternativeAccount
import com.torvobex.android.profile.model.Profile
import com.torvobex.android.profile.model.ProfileSlots
import com.torvobex.android.profile.model.ReregisterStudent
import com.torvobex.android.profile.timeslots.TimeSlotsMode
import com.torvobex.android.push.model.Message

/**
 * The profile tab's actions (ProfileFragment navigates through them), each returning its
 * directions class from app.profile.directions.
 */
object ProfileFragmentDirections {
    /**
     * Wraps the re-registration students in ProfileToCourseStudentSelectAction.
     */
    fun profileToReregisterStudentSelectAction(students: Array<ReregisterStudent>): NavDirections =
        ProfileToCourseStudentSelectAction(students)

    /**
     * All three parameters are non-null Kotlin types, so a null from a Java caller fails at this
     * function's entry before any directions object is built.
     */
    fun profileTabToTimeslots(userType: UserType, profile: Profile, mode: TimeSlotsMode): NavDirections =
        ProfileTabToTimeslots(userType, profile, mode)

    fun profileToTimeslotStudentSelectAction(profileSlots: Array<ProfileSlots>): NavDirections =
        ProfileToTimeslotStudentSelectAction(profileSlots)

    fun profileToInboxAction(messages: Array<Message>): NavDirections = ProfileToInboxAction(messages)

    fun profileTabToInviteForm(profile: Profile): NavDirections = ProfileTabToInviteForm(profile)

    /**
     * accounts is nullable and passed on unchanged, so a null list reaches ProfileTabToYearSelect
     * as null.
     */
    fun profileTabToYearSelect(accounts: Array<AlternativeAccount>?, userType: UserType): NavDirections =
        ProfileTabToYearSelect(accounts, userType)

    fun profileTabToCourseSelection(mode: CourseMode, profile: Profile): NavDirections =
        ProfileTabToCourseSelection(mode, profile)

    /**
     * The three strings are passed by position after the profiles, so swapping headerKey,
     * intentFilter and intentExtra at a call site would still compile; keep their order.
     */
    fun profileToStudentSelectAction(profiles: Array<Profile>, headerKey: String, intentFilter: String,
                                     intentExtra: String): NavDirections =
        ProfileToStudentSelectAction(profiles, headerKey, intentFilter, intentExtra)
}
