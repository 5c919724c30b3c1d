package com.torvobex.android.push;

import O4.b;

import com.torvobex.android.push.model.PushPreferences;

import kotlinx.coroutines.F;
import kotlinx.coroutines.x_2;

/**
 * Every call runs its request on the dispatcher F.b, so callers may invoke these from the main
 * thread without blocking it.
 */
public final class PushRepositoryImpl implements PushRepository {
    @Override
    public final Object retrieveDeviceId(String pushToken, b continuation) {
        // A first registration is an update with no existing device id.
        return updateDeviceId(pushToken, null, continuation);
    }

    @Override
    public final Object retrieveMessages(b continuation) {
        return x_2.u(F.b, new PushRestClient$retrieveMessages$2(null), continuation);
    }

    @Override
    public final Object retrievePushPreferences(b continuation) {
        return x_2.u(F.b, new PushRestClient$retrievePushPreferences$2(null), continuation);
    }

    @Override
    public final Object updateDeviceId(String pushToken, String deviceId, b continuation) {
        // A null device id asks for a new one; passing an existing id updates that record.
        return x_2.u(F.b, new PushRestClient$updateDeviceId$2(pushToken, deviceId, null), continuation);
    }

    @Override
    public final Object updatePushPreferences(PushPreferences pushPreferences, b continuation) {
        return x_2.u(F.b, new PushRestClient$updatePushPreferences$2(pushPreferences, null), continuation);
    }
}
