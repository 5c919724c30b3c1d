package app.profile.directions

import androidx.lifecycle.viewModelScope
import com.torvobex.android.api.model.Response
import com.torvobex.android.profile.ProfileHeader
import com.torvobex.android.login.UserType
import com.torvobex.android.payments.courses.CourseMode
import com.torvobex.android.profile.model.AccountRegistrationStatus
import com.torvobex.android.profile.model.AlternativeAccount
import com.torvobex.android.profile.model.Profile
import com.torvobex.android.profile.timeslots.TimeSlotsMode
import com.torvobex.android.progress.grades.GradesMode
import com.torvobex.android.register.RegistrationStartPoint
import events.Event
import kotlinx.coroutines.launch

/**
 * Missing from the first commit (ProfileFragment calls it on every resume): fetches the user's
 * profile and sends its header. The profile has no avatar, so the header shows the initials. The
 * profile rows (balances, timeslots, messages) are not built yet.
 */
fun ProfileViewModel.load() {
    viewModelScope.launch {
        val result = loginRepository.retrieveProfile()
        if (result is Response.Success) {
            val profile = result.data.profile
            mutableEvents.value = Event(ProfileHeader(profile.fullName, profile.email, null,
                "${profile.firstName.take(1)}${profile.lastName.take(1)}"))
        } else if (result is Response.Failure) {
            showError(result.apiError.errorMessage)
        }
    }
}

/** Missing from the first commit (the profile tab's sign-out button): ends the session. */
fun ProfileViewModel.signOut() = loginRepository.signOut()

/** Missing from the first commit (AccountSwitchReceiver): switches to the chosen year's account and reloads. */
fun ProfileViewModel.switchAccount(account: AlternativeAccount) {
    viewModelScope.launch {
        val result = profileRepository.switchAccount(account.userId)
        if (result is Response.Success) {
            hideProgress()
            load()
        } else if (result is Response.Failure) {
            showError(result.apiError.errorMessage)
        }
    }
}

/** Missing from the first commit (the re-register row and StudentReregisterReceiver): re-registers a student from its course choice. */
fun ProfileViewModel.reregisterProfile(profile: Profile) = register(profile.userId) { userType, student ->
    RegistrationStartPoint.Course(userType, CourseMode.REREGISTER, student)
}

/**
 * Missing from the first commit (the registration status row): resumes registration at the first
 * step not done; without the user's or parent's details it starts over.
 */
fun ProfileViewModel.handlePartialRegistration(status: AccountRegistrationStatus) = register(status.userId) { userType, student ->
    with(status.steps) {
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
            val student = (user.linkedAccounts + user.profile).firstOrNull { it.userId == userId }
                ?: Profile.temp(userId, UserType.STUDENT)
            hideProgress()
            mutableEvents.value = Event(RegisterNavigation(user.profile.userType, startPoint(user.profile.userType, student)))
        } else if (result is Response.Failure) {
            showError(result.apiError.errorMessage)
        }
    }
}
