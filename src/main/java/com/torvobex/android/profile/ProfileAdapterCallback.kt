/*
 * Declares callbacks that receive profile-related data, such as balances, registration status,
 * slots, accounts and messages, for an implementer to act on; the interface holds no state and
 * requires no call order.
 */
package com.torvobex.android.profile

import androidx.annotation.Keep
import com.torvobex.android.login.UserType
import com.torvobex.android.payments.model.ProfileBalance
import com.torvobex.android.profile.model.AccountRegistrationStatus
import com.torvobex.android.profile.model.AlternativeAccount
import com.torvobex.android.profile.model.Profile
import com.torvobex.android.profile.model.ProfileSlots
import com.torvobex.android.profile.model.UserProfile
import com.torvobex.android.push.model.Message

@Keep
interface ProfileAdapterCallback {
    fun goToPayments(userProfile: UserProfile, balances: List<ProfileBalance>)
    fun goToStatus(status: AccountRegistrationStatus)
    fun goToCourseSelection(accounts: List<@JvmSuppressWildcards Profile>)
    fun changeTimeSlots(timeslots: List<@JvmSuppressWildcards ProfileSlots>)
    fun connectStudent(profile: Profile)
    fun inviteParents(profile: Profile)
    fun reregisterStudent(profile: Profile)
    fun reregisterStudentSelection(userProfile: UserProfile)
    fun viewAlternateYears(accounts: List<@JvmSuppressWildcards AlternativeAccount>, userType: UserType)
    fun viewAllMessages(messages: List<@JvmSuppressWildcards Message>)
}
