/*
 * Implements the push repository by handing every call to the shared PushRestClient instance,
 * passing the caller's continuation through unchanged. Retrieving a device id is the same request
 * as updating it, with no device id supplied.
 */
package com.torvobex.android.push;

import kotlin.coroutines.Continuation;

import com.torvobex.android.push.model.PushPreferences;


/**
 * Every call runs its request on the IO dispatcher (PushRestClient), so callers may invoke these from the main
 * thread without blocking it.
 */
public final class PushRepositoryImpl implements PushRepository {
    @Override
    public final Object retrieveDeviceId(String pushToken, Continuation continuation) {
        // Retrieval reuses the update request with a null device id, so both go through one client
        // call and share its result type.
        return updateDeviceId(pushToken, null, continuation);
    }

    @Override
    public final Object retrieveMessages(Continuation continuation) {
        return PushRestClient.INSTANCE.retrieveMessages(continuation);
    }

    @Override
    public final Object retrievePushPreferences(Continuation continuation) {
        return PushRestClient.INSTANCE.retrievePushPreferences(continuation);
    }

    @Override
    public final Object updateDeviceId(String pushToken, String deviceId, Continuation continuation) {
        return PushRestClient.INSTANCE.updateDeviceId(pushToken, deviceId, continuation);
    }

    @Override
    public final Object updatePushPreferences(PushPreferences pushPreferences, Continuation continuation) {
        return PushRestClient.INSTANCE.updatePushPreferences(pushPreferences, continuation);
    }
}
