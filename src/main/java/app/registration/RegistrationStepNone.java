/*
 * Represents the state before any progress as one shared instance with an empty title and 0
 * percent, shown as "0 %".
 */
package app.registration;

/**
 * Registration step with no progress yet
 */
public final class RegistrationStepNone extends RegistrationStepState {
    public static final RegistrationStepNone step = new RegistrationStepNone("", 0);

    public RegistrationStepNone(String title, int percent) {
        super(title, percent);
    }
}
