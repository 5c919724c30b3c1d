/*
 * Provides the final registration step as one shared instance at 100 percent, titled from the
 * Settings key RegistrationStep5 with a null default.
 */
package app.registration;

import com.torvobex.android.util.Settings;

/**
 * Registration Step 5
 */
public final class RegistrationStep5State extends RegistrationStepState {
    public static final RegistrationStep5State step;

    static {
        step = new RegistrationStep5State(
                Settings.getString("RegistrationStep5", null),
                100);
    }

    public RegistrationStep5State(String title, int percent) {
        super(title, percent);
    }
}
