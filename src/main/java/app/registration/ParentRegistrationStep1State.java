/*
 * Holds the parent registration first step as one shared instance at 20 percent, titled from the
 * Settings key ParentRegistrationStep1 with a null default.
 */
package app.registration;

import com.torvobex.android.util.Settings;

/**
 * Parent Registration Step 1
 */
public final class ParentRegistrationStep1State extends RegistrationStepState {
    public static final ParentRegistrationStep1State step;

    static {
        step = new ParentRegistrationStep1State(
                Settings.getString("ParentRegistrationStep1", null),
                20);
    }

    public ParentRegistrationStep1State(String title, int percent) {
        super(title, percent);
    }
}
