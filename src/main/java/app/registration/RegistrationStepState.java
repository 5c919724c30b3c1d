package app.registration;

import androidx.annotation.NonNull;

/**
 * Base Model for the Registration Step
 */
public abstract class RegistrationStepState {

    /** status text */
    public final String title;

    /** progress: 0-100 */
    public final int percent;

    /** progress percent plus percent sign */
    @NonNull
    public final String percentText;

    /**
     * Create a Registration Step
     *
     * @param title   the status text
     * @param percent progress as an int between 0 and 100
     */
    public RegistrationStepState(String title, int percent) {
        this.title = title;
        this.percent = percent;
        // The range 0 to 100 is not enforced. A space comes before the sign, so 40 becomes "40 %".
        percentText = String.valueOf(percent) + " %";
    }
}
