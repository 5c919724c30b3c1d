/*
 * Provides the fourth registration step as one shared instance at 80 percent, titled from the
 * Settings key RegistrationStep4 with a null default.
 */
package app.registration;

import com.torvobex.android.util.Settings;

/**
 * Registration Step 4
 */
public final class RegistrationStep4State extends RegistrationStepState {
    public static final RegistrationStep4State step;

    static {
        step = new RegistrationStep4State(
                Settings.getString("RegistrationStep4", null),
                80);
    }

    public RegistrationStep4State(String title, int percent) {
        super(title, percent);
    }
}
