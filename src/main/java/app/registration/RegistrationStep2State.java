/*
 * Provides the second registration step as one shared instance at 40 percent, titled from the
 * Settings key RegistrationStep2 with a null default.
 */
package app.registration;

import com.torvobex.android.util.Settings;

/**
 * Registration Step 2
 */
public final class RegistrationStep2State extends RegistrationStepState {
    public static final RegistrationStep2State step;

    static {
        step = new RegistrationStep2State(
                Settings.getString("RegistrationStep2", null),
                40);
    }

    public RegistrationStep2State(String title, int percent) {
        super(title, percent);
    }
}
