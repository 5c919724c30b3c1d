package app.profile.directions

import androidx.lifecycle.viewModelScope
import com.torvobex.android.api.model.Response
import com.torvobex.android.profile.ProfileFragment
import com.torvobex.android.profile.ProfileHeader
import com.torvobex.android.login.UserType
import com.torvobex.android.payments.courses.CourseMode
import com.torvobex.android.profile.model.AccountRegistrationStatus
import com.torvobex.android.profile.model.AlternativeAccount
import com.torvobex.android.profile.model.Profile
import com.torvobex.android.profile.model.ProfileSlots
import com.torvobex.android.profile.model.UserProfile
import com.torvobex.android.payments.model.ProfileBalance
import com.torvobex.android.push.model.Messages
import com.torvobex.android.profile.timeslots.TimeSlotsMode
import com.torvobex.android.progress.grades.GradesMode
import com.torvobex.android.register.RegistrationStartPoint
import events.Event
import kotlinx.coroutines.launch

/**
 * Called by ProfileFragment on every resume: fetches the user's profile, sends its header
 * (initials, as the profile has no avatar), notes its pending deletion request and then sends the
 * profile rows.
 */
fun ProfileViewModel.load() {
    viewModelScope.launch {
        val result = loginRepository.retrieveProfile()
        if (result is Response.Success) {
            val profile = result.data.profile
            // The avatar is null, so the header shows initials: "Sam" and "Lee" give "SL"; an
            // empty name adds no letter.
            mutableEvents.value = Event(ProfileHeader(profile.fullName, profile.email, null,
                "${profile.firstName.take(1)}${profile.lastName.take(1)}"))
            // The update form offers to cancel a pending deletion request (ProfileFragment.deletionRequested).
            ProfileFragment.deletionRequested = profile.isDeletedRequest == true
            // Rows are built only after the header and deletion flag are set; building waits on
            // further requests.
            mutableRows.value = rows(result.data)
        } else if (result is Response.Failure) {
            showError(result.apiError.errorMessage)
        }
    }
}

/**
 * The rows of MultiTypeAdapter's profile mode, one section each: registration, details, referral
 * codes, year and course, messages, timeslots, linked accounts, payments. The students are the
 * parent's linked accounts, or the student itself.
 */
private suspend fun ProfileViewModel.rows(user: UserProfile): List<Any> {
    val profile = user.profile
    val parent = profile.userType == UserType.PARENT
    val students = if (parent) user.linkedAccounts else listOf(profile)
    // The order of additions is the on-screen order. A failed status request adds no status rows,
    // and the rest still load.
    val rows = ArrayList<Any>()
    (profileRepository.registrationStatuses() as? Response.Success)?.data?.accounts
        ?.forEach { rows += RegistrationStatus(it) }
    // The flag is compared with the string "true"; any other value, null included, skips the row.
    if (user.enableFutureYearRegistration == "true") rows += Reregister(user)
    rows += UserInfo(profile)
    rows += ReferralCodeRow(students)
    // Only students with a referral code get a row: StudentReferralCode for a parent's students,
    // OwnReferralCode otherwise.
    students.filter { it.referralCode != null }.forEach { rows += if (parent) StudentReferralCode(it) else OwnReferralCode(it) }
    rows += AcademicYearRow(user.alternativeAccounts, profile.userType)
    rows += YearRow(profile)
    // Course rows are for parents only: one header, then one row per linked account.
    if (parent) {
        rows += CourseRow(user.linkedAccounts)
        user.linkedAccounts.forEach { rows += StudentCourse(it) }
    }
    // A failed or unexpected messages response counts as no messages, so the list is empty, never
    // null.
    val messages = ((pushRepository.retrieveMessages() as? Response.Success<*>)?.data as? Messages)?.messages.orEmpty()
    rows += MessagesRow(messages)
    messages.firstOrNull()?.let { rows += ProfileMessage(it) }
    // One fetch per student, in order; a failed fetch keeps the student with null slots and the
    // error message, so every student still gets a row.
    timeslots = students.map { student ->
        when (val slots = profileRepository.retrieveTimeslots(student.userId)) {
            is Response.Success -> ProfileSlots(student, slots.data)
            is Response.Failure -> ProfileSlots(student, null, slots.apiError.errorMessage)
        }
    }
    rows += TimeslotRow(timeslots)
    // The cast holds because timeslots was filled with ProfileSlots just above.
    timeslots.forEach { rows += TimeslotDetail(it as ProfileSlots, user) }
    rows += LinkedAccountsRow(profile)
    // A null invite list counts as empty here.
    if (user.linkedAccounts.isEmpty() && user.pendingInvites.isNullOrEmpty()) rows += NoLinkedAccount(profile)
    user.pendingInvites.orEmpty().forEach { rows += LinkedAccountPending(it) }
    // Unlike timeslots, failed balance fetches are dropped, so balances may be shorter than
    // students.
    balances = students.mapNotNull { student ->
        (paymentsRepository.retrieveBalance(student.userId) as? Response.Success)?.let { ProfileBalance(student, it.data) }
    }
    rows += PaymentRow(user, balances)
    balances.forEach { rows += BalanceRow(user, it as ProfileBalance) }
    // Code 99 closes the list.
    rows += SpacerRow(99)
    return rows
}

/** Called by AccountSwitchReceiver: switches to the chosen year's account and reloads. */
fun ProfileViewModel.switchAccount(account: AlternativeAccount) {
    viewModelScope.launch {
        val result = profileRepository.switchAccount(account.userId)
        if (result is Response.Success) {
            hideProgress()
            // load() fetches the profile again and rebuilds the rows.
            load()
        } else if (result is Response.Failure) {
            showError(result.apiError.errorMessage)
        }
    }
}

/** Called from the re-register row and StudentReregisterReceiver: re-registers a student from its course choice. */
fun ProfileViewModel.reregisterProfile(profile: Profile) = register(profile.userId) { userType, student ->
    RegistrationStartPoint.Course(userType, CourseMode.REREGISTER, student)
}

/**
 * Called from the registration status row: resumes registration at the first step not done;
 * without the user's or parent's details it starts over.
 */
fun ProfileViewModel.handlePartialRegistration(status: AccountRegistrationStatus) = register(status.userId) { userType, student ->
    with(status.steps) {
        // Checked in step order, so the first missing step wins: course done but grades not gives
        // the grades start point; a missing deposit or timeslot both resume at timeslots.
        when {
            !userInfo || !parentInfo -> null
            !course -> RegistrationStartPoint.Course(userType, CourseMode.REGISTRATION, student)
            !grades -> RegistrationStartPoint.Grades(userType, student, GradesMode.REGISTRATION)
            !deposit || !timeslot -> RegistrationStartPoint.Timeslot(userType, student, TimeSlotsMode.REGISTRATION)
            else -> null
        }
    }
}

/** Opens registration for the account's student (a linked account, the user, or a stand-in profile by id). */
private fun ProfileViewModel.register(userId: Int, startPoint: (UserType, Profile) -> RegistrationStartPoint?) {
    viewModelScope.launch {
        val result = loginRepository.retrieveProfile()
        if (result is Response.Success) {
            val user = result.data
            // Searches linked accounts, then the user's own profile; an unknown id falls back to a
            // temporary student profile with that id.
            val student = (user.linkedAccounts + user.profile).firstOrNull { it.userId == userId }
                ?: Profile.temp(userId, UserType.STUDENT)
            hideProgress()
            // The start point may be null, from handlePartialRegistration; it is sent as is.
            mutableEvents.value = Event(RegisterNavigation(user.profile.userType, startPoint(user.profile.userType, student)))
        } else if (result is Response.Failure) {
            showError(result.apiError.errorMessage)
        }
    }
}
