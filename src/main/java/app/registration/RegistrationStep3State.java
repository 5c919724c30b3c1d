/*
 * Provides the third registration step as one shared instance at 60 percent, titled from the
 * Settings key RegistrationStep3 with a null default.
 */
package app.registration;

import com.torvobex.android.util.Settings;

/**
 * Registration Step 3
 */
public final class RegistrationStep3State extends RegistrationStepState {
    public static final RegistrationStep3State step;

    static {
        step = new RegistrationStep3State(
                Settings.getString("RegistrationStep3", null),
                60);
    }

    public RegistrationStep3State(String title, int percent) {
        super(title, percent);
    }
}
