/*
 * Turns a finished invite into the next step by reloading the signed-in user's profile. For a
 * parent, the view model's result receives a course start point built around the invited account.
 * For a student, progress is only hidden, and a failed load shows the API error message.
 */
package com.torvobex.android.profile.forms

import androidx.lifecycle.viewModelScope
import com.torvobex.android.api.model.Response
import com.torvobex.android.login.UserType
import com.torvobex.android.payments.courses.CourseMode
import com.torvobex.android.profile.model.Profile
import com.torvobex.android.register.RegistrationStartPoint
import com.torvobex.android.register.model.InviteResponse
import kotlinx.coroutines.launch
import app.profile.CourseStartPoint

/** The invite's follow-up for a new account, launched by InviteFormViewModel.onInviteResponse. */
fun InviteFormViewModel.result(inviteResponse: InviteResponse) {
        // Runs in viewModelScope, so the load is cancelled if the view model is cleared before it
        // returns.
        viewModelScope.launch {
            when (val result = loginRepository.retrieveProfile()) {
                is Response.Success -> {
                    // The branch follows the signed-in user's own type, not the type of the
                    // invited account.
                    when (result.data.profile.userType) {
                        // A linked account whose id matches the invited one is reused; with no
                        // match, newAccountId must be non-null to build the temporary student
                        // profile.
                        UserType.PARENT -> {
                            // Use the newly invited account if it is already linked, otherwise a temporary student profile
                            val profile = result.data.linkedAccounts
                                .firstOrNull { it.userId == inviteResponse.newAccountId }
                                ?: Profile.temp(inviteResponse.newAccountId!!, UserType.STUDENT)

                            hideProgress()
                            // Example: a parent inviting account 42 that is not yet linked gets a
                            // start point whose profile is a temporary student 42 and whose
                            // userType is PARENT, in registration mode.
                            mutableResult.value =
                                CourseStartPoint(
                                    RegistrationStartPoint.Course(
                                        profile = profile,
                                        userType = result.data.profile.userType,
                                        mode = CourseMode.REGISTRATION
                                    )
                                )
                        }
                        // A student gets no start point, so the fragment's observer has nothing to
                        // launch.
                        UserType.STUDENT -> hideProgress()
                    }
                }
                is Response.Failure -> {
                    showError(result.apiError.errorMessage)
                }
            }
        }
    }
