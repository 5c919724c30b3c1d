package com.torvobex.android.register

import com.torvobex.android.App
import com.torvobex.android.api.model.Response
import com.torvobex.android.login.LoginRepository
import com.torvobex.android.profile.model.UserProfile
import com.torvobex.android.util.forms.FormViewModel

/**
 * The signed-in user's profile for RegisterInviteFormFragment's view model, or null after showing
 * the error when it cannot be loaded.
 */
internal suspend fun FormViewModel.loadUserProfile(): UserProfile? =
    when (val response = LoginRepository.instance.retrieveProfile()) {
        is Response.Success -> response.data
        is Response.Failure -> {
            // The error is shown here, so callers only need to check for null.
            showError(response.apiError.errorMessage)
            null
        }
    }

/**
 * A getter, so App.appContext is read on each access rather than captured once.
 */
internal val appContext get() = App.appContext
