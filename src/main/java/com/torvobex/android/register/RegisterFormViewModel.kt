/*
 * Handles a completed registration by logging analytics and starting a login. It then turns the
 * retrieved profile into one of three profile states, published through result. The override
 * result(registerResponse) logs an account-created tag for the user type and launches logIn.
 * nextPage fetches the profile and picks the state from userType and from whether the response
 * reports a new connected account. On failure, nextPage shows the error message instead. Observers
 * only read result, and only nextPage writes it, using setValue, so nextPage must resume on the
 * main thread.
 */
package com.torvobex.android.register

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import analytics.Analytics
import com.torvobex.android.api.model.Response
import com.torvobex.android.login.LoginRepository
import com.torvobex.android.login.UserType
import com.torvobex.android.register.model.RegisterResponse
import com.torvobex.android.util.forms.FormRepository
import com.torvobex.android.util.forms.FormViewModel
import com.torvobex.android.util.forms.model.FormType
import app.registration.BaseUserProfileState
import app.registration.UserAndStudentProfileState
import app.registration.UserProfileLabelState
import app.registration.UserProfileOnlyState
import kotlinx.coroutines.launch
import events.AnalyticsEvent

class RegisterFormViewModel(
    val userType: UserType,
    formType: FormType,
    formRepository: FormRepository,
    val loginRepository: LoginRepository,
    title: String?
) : FormViewModel(formType, formRepository, null, title, 4) {
    /**
     * Backing store for result, kept private so that state changes happen only inside this class.
     */
    private val mutableResult = MutableLiveData<BaseUserProfileState>()
    val result: LiveData<BaseUserProfileState> = mutableResult

    override fun result(registerResponse: RegisterResponse) {
        // This when has no else branch, so UserType has exactly these two values, and adding
        // another stops this from compiling.
        val registrationType = when (userType) {
            UserType.PARENT -> "TagAccountCreatedParent"
            UserType.STUDENT -> "TagAccountCreatedStudent"
        }
        // Both user types log the tag event, but only students also get the account-created event
        // with the submitted form data.
        Analytics.logEvent(AnalyticsEvent.create(registrationType, null), null)

        if (userType == UserType.STUDENT) {
            Analytics.logAccountCreated(userType, formData())
        }
        // The login runs in viewModelScope, so it is cancelled if the ViewModel is cleared, and
        // result returns before login finishes.
        viewModelScope.launch {
            logIn(registerResponse)
        }
    }

    suspend fun nextPage(response: RegisterResponse) {
        when (val profileResponse = loginRepository.retrieveProfile()) {
            is Response.Success -> {
                // A newly connected account is reported together with its email and id.
                when (userType) {
                    UserType.PARENT -> {
                        // takeIf keeps the id only when connectedAccountIsNew is true. For
                        // example, id 17 with isNew false, or a null id, falls through to the
                        // profile-only state.
                        response.connectedAccountId?.takeIf {
                            response.connectedAccountIsNew
                        }?.let { accountId ->
                            val studentEmail = formValues["{STUDENT_EMAIL}"] ?: ""
                            // A missing student email in the form values is passed on as an empty
                            // string, not null.
                            mutableResult.setValue(UserProfileLabelState(profileResponse.data, studentEmail, accountId))
                        } ?: mutableResult.setValue(UserProfileOnlyState(profileResponse.data))
                    }
                    // A student's new connected account is labelled with the parent email field.
                    // Otherwise the state carries both the profile data and its nested profile.
                    UserType.STUDENT -> {
                        response.connectedAccountId?.takeIf {
                            response.connectedAccountIsNew
                        }?.let { accountId ->
                            val email = formValues["{PARENTEMAIL}"] ?: ""
                            mutableResult.setValue(UserProfileLabelState(profileResponse.data, email, accountId))
                        } ?: mutableResult.setValue(UserAndStudentProfileState(profileResponse.data, profileResponse.data.profile))
                    }
                }
            }
            is Response.Failure ->  {
                // result is left unchanged on failure, so observers keep whatever state they last
                // saw.
                showError(profileResponse.apiError.errorMessage)
            }
        }
    }

    /** The Google button was pressed (GoogleSignInClickListener): loading shows until the sign-in result comes back. */
    fun onGoogleSignIn() = showProgress()
}
