/*
 * Runs each of these four push requests on Dispatchers.IO through withContext, so the caller
 * suspends off its own thread and gets the request's result unchanged.
 */
package com.torvobex.android.push

import com.torvobex.android.push.model.PushPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The push REST calls, each run on the IO dispatcher.
 */
object PushRestClient {
    suspend fun retrieveMessages() = withContext(Dispatchers.IO) { retrieveMessagesRequest() }

    suspend fun retrievePushPreferences() = withContext(Dispatchers.IO) { retrievePushPreferencesRequest() }

    /**
     * deviceId may be null and is passed to the request as given.
     */
    suspend fun updateDeviceId(pushToken: String, deviceId: String?) =
        withContext(Dispatchers.IO) { updateDeviceIdRequest(pushToken, deviceId) }

    suspend fun updatePushPreferences(pushPreferences: PushPreferences) =
        withContext(Dispatchers.IO) { updatePushPreferencesRequest(pushPreferences) }
}
