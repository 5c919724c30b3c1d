package com.torvobex.android.resources.books

import androidx.lifecycle.MutableLiveData
import com.torvobex.android.api.model.Response
import com.torvobex.android.login.UserType
import com.torvobex.android.resources.model.Books
import resourcelist.ResourcesState

/**
 * Chooses whose books to load and publishes the result into the given LiveData. A parent with no
 * linked accounts stops early. A student uses their own profile, and anyone else keeps the current
 * selection or falls back to the first linked account. A non-empty success becomes Loaded; an
 * empty list or a failure becomes Empty.
 */
internal suspend fun BooksViewModel.loadState(mutableState: MutableLiveData<ResourcesState>) {
	val profile = profile ?: return
	if (profile.profile.userType == UserType.PARENT && profile.linkedAccounts.isEmpty()) {
		hideProgress()
		return
	}

	// If no profile can be chosen, the function returns without hiding progress, as it also does
	// when profile is null.
	currentProfile = when (profile.profile.userType) {
		UserType.STUDENT -> profile.profile
		else -> currentProfile ?: profile.linkedAccounts.firstOrNull()
	} ?: return

	val response = repository.retrieveBooks("student", currentProfile!!.userId.toString())
	val state: ResourcesState = when (response) {
		is Response.Success -> if (response.data.resources.isEmpty()) ResourcesState.Empty else ResourcesState.Loaded(Books(response.data.resources))
		is Response.Failure -> ResourcesState.Empty
	}
	mutableState.value = state
	hideProgress()
}
