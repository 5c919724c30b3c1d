package com.torvobex.android.profile;

import com.torvobex.android.profile.model.Slot;

import kotlinx.coroutines.F;
import kotlinx.coroutines.x_2;

/**
 * Each call moves its request onto the dispatcher in F.b and suspends until it returns.
 */
public final class ProfileRestClient {

    public Object retrieveTimeslots(int i, O4.b continuation) {
        return x_2.u(F.b, new ProfileRestClient$retrieveTimeslots$2(i, null), continuation);
    }

    public Object setTimeslot(int i, Slot slot, O4.b continuation) {
        // The int comes before the slot here, unlike the course calls in the payments repository.
        return x_2.u(F.b, new ProfileRestClient$setTimeslot$2(i, slot, null), continuation);
    }

    public Object switchAccount(int i, O4.b continuation) {
        return x_2.u(F.b, new ProfileRestClient$switchAccount$2(i, null), continuation);
    }
}
