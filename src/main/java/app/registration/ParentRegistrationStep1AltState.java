/*
 * Defines the parent registration first step as one shared instance at 20 percent, built in a
 * static block with its title read from Settings under the key ParentRegistrationStep1.
 */
package app.registration;

import com.torvobex.android.util.Settings;

/**
 * Parent Registration Step 1
 */
public final class ParentRegistrationStep1AltState extends RegistrationStepState {
    public static final ParentRegistrationStep1AltState step;

    static {
        step = new ParentRegistrationStep1AltState(
                Settings.getString("ParentRegistrationStep1", null),
                20);
    }

    public ParentRegistrationStep1AltState(String title, int percent) {
        super(title, percent);
    }
}
