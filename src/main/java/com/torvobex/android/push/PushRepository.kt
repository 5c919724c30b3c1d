package com.torvobex.android.push

import androidx.annotation.Keep
import com.torvobex.android.api.model.GenericSuccessApiResponse
import com.torvobex.android.api.model.Response
import com.torvobex.android.push.model.DeviceResponse
import com.torvobex.android.push.model.PushPreferences

/**
 * Repository defining all tasks relating to the push service.
 */
@Keep
interface PushRepository {

    /**
     * Updates the device identifier on the website.
     *
     * @param pushToken the push token used to identify the device to the push services.
     * @param deviceId  the device identifier.
     */
    suspend fun updateDeviceId(pushToken: String, deviceId: String?): Response<DeviceResponse>

    /**
     * Retrieves the device identifier from the website.
     *
     * @param pushToken the push token sent from the service.
     */
    suspend fun retrieveDeviceId(pushToken: String): Any?

    /**
     * Sets the user push message preferences.
     *
     * @param pushPreferences the user push message preferences.
     */
    suspend fun updatePushPreferences(pushPreferences: PushPreferences): Response<GenericSuccessApiResponse>

    /**
     * Gets the user push message preferences.
     */
    suspend fun retrievePushPreferences(): Response<PushPreferences>

    /**
     * Retrieves any messages from the website.
     */
    suspend fun retrieveMessages(): Any?

    companion object Companion {
        val instance: PushRepository by lazy { PushRepositoryImpl() }
    }
}
