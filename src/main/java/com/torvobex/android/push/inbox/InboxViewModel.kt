package com.torvobex.android.push.inbox

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torvobex.android.api.model.Response
import com.torvobex.android.push.PushRepository
import com.torvobex.android.push.model.Message
import com.torvobex.android.push.model.Preference
import com.torvobex.android.push.model.PushPreferences
import kotlinx.coroutines.launch
import viewmodel.BaseViewModel

class InboxViewModel(
    private val pushRepository: PushRepository,
    initialMessages: Array<Message>
) : BaseViewModel() {

    /** A list of message notifications. */
    val messages: LiveData<Array<Message>> = MutableLiveData(initialMessages)

    /** A list of available preferences received from the BE. */
    private val _preferences = MutableLiveData<Array<Preference>>()
    val preferences: LiveData<Array<Preference>> = _preferences

    /**
     * The result arrives asynchronously through preferences, and the fragment navigates to the
     * preferences screen on each new value.
     */
    fun getPreferences() {
        viewModelScope.launch {
            showLoading()
            val response = pushRepository.retrievePushPreferences()
            // A response that is neither Success nor Failure sets nothing and shows no error, but
            // loading is still hidden.
            if(response is Response.Success) {
                _preferences.value = response.data.preferences.toTypedArray()
            } else if(response is Response.Failure) {
                showError(response.apiError.errorMessage)
            }
            hideLoading()
        }
    }

    /**
     * A successful update changes no local state here; only a failure is reported through
     * showError.
     */
    fun updatePreferences(preferences: List<Preference>) {
        viewModelScope.launch {
            showLoading()
            val updateResponse = pushRepository.updatePushPreferences(PushPreferences(preferences))
            if(updateResponse is Response.Success) { /* no-op */ }
            else if(updateResponse is Response.Failure) {
                showError(updateResponse.apiError.errorMessage)
            }
            hideLoading()
        }
    }
}
