package com.torvobex.android;

import B6.Analytics;

import Y1.c_2;
import Y1.p_2;

import java.util.Objects;

import kotlinx.coroutines.F;
import kotlinx.coroutines.x_2;

/**
 * Handles the completed fetch of the push token.
 */
public final class FcmTokenListener implements c_2 {
    @Override
    public final void X(p_2 task) {
        // A failed task is ignored, so neither the stored token nor the changed flag is updated.
        if (task.l()) {
            String token = (String) task.i();
            String previousToken = Analytics.getPreference("push_token");
            Objects.requireNonNull(token);
            // Store the new token and remember whether it differs from the previous one.
            Analytics.setPreference("push_token", token);
            // The first token ever stored counts as changed, because the previous value is absent.
            Analytics.setPreference("push_token_changed", !Objects.equals(previousToken, token));
            // The refresh is launched on its own scope over F.b, so it is not cancelled with any
            // screen.
            x_2.n(x_2.a(F.b), null, new MainViewModel$manageFCMTRefreshToken$1$1(token, null), 3);
        }
    }
}
