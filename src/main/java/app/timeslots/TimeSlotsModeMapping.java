/*
 * Maps each TimeSlotsMode ordinal to a switch case number: REGISTRATION to 1, LOGGED_IN to 2, and
 * any other constant stays 0.
 */
package app.timeslots;

import com.torvobex.android.profile.timeslots.TimeSlotsMode;

public abstract class TimeSlotsModeMapping
{
    // Case index for each mode ordinal, used by switches over TimeSlotsMode.
    public static final int[] $SwitchMap$com$torvobex$android$profile$timeslots$TimeSlotsMode;

    static
    {
        int[] caseIndexes = new int[TimeSlotsMode.values().length];
        // A constant absent at run time throws NoSuchFieldError, which is ignored so its slot
        // stays 0.
        try {
            caseIndexes[TimeSlotsMode.REGISTRATION.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            caseIndexes[TimeSlotsMode.LOGGED_IN.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$torvobex$android$profile$timeslots$TimeSlotsMode = caseIndexes;
    }
}
