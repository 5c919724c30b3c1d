package main

import androidx.lifecycle.SavedStateHandle
import app.ui.events.BaseViewModel
import com.google.firebase.messaging.FirebaseMessaging
import com.torvobex.android.FcmTokenListener
import com.torvobex.android.MainActivity

/**
 * View model of the tab shell; its state holds the launching intent's extras.
 */
class MainViewModel(private val state: SavedStateHandle) : BaseViewModel() {
    /** The nav destination id of the tab to start at, or 0 for the graph's start tab. */
    val destination: Int get() = state.get<Int>(MainActivity.EXTRA_DESTINATION) ?: 0

    /**
     * Fetches the device's push token; FcmTokenListener stores it and registers it with the backend
     * (registerPushToken, PushRepository).
     */
    fun manageFCMTRefreshToken() {
        // This returns at once. The listener gets the task when it finishes, whether it succeeded
        // or failed.
        FirebaseMessaging.getInstance().token.addOnCompleteListener(FcmTokenListener())
    }
}
