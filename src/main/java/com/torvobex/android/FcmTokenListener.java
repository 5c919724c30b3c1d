package com.torvobex.android;

import android.content.SharedPreferences;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import core.AppContext;

import java.util.Objects;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import preferences.Prefs;

/**
 * Handles the completed fetch of the push token.
 */
public final class FcmTokenListener implements OnCompleteListener<String> {
    @Override
    public final void onComplete(Task<String> task) {
        // A failed task is ignored, so neither the stored token nor the changed flag is updated.
        if (task.isSuccessful()) {
            String token = task.getResult();
            SharedPreferences prefs = Prefs.getPreferences(AppContext.context());
            String previousToken = prefs.getString("push_token", null);
            Objects.requireNonNull(token);
            // Store the new token and remember whether it differs from the previous one.
            // The first token ever stored counts as changed, because the previous value is absent.
            prefs.edit()
                    .putString("push_token", token)
                    .putBoolean("push_token_changed", !Objects.equals(previousToken, token))
                    .apply();
            // The registration is launched on its own scope over Dispatchers.IO, so it is not
            // cancelled with any screen.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT, (scope, continuation) -> PushTokenRegistrationKt.registerPushToken(token, continuation));
        }
    }
}
