/*
 * Builds a table once, at class load, that gives each course mode's ordinal a small case number so
 * code can switch on modes by number.
 */
package app.courses.selection;

import com.torvobex.android.payments.courses.CourseMode;

public abstract class CourseModeMapping
{
    // Maps CourseMode ordinals to switch case numbers.
    public static final int[] $SwitchMap$com$torvobex$android$payments$courses$CourseMode;

    static {
        int[] cases = new int[CourseMode.values().length];
        // A constant missing at run time throws NoSuchFieldError; catching it leaves that slot at
        // 0, which matches no case.
        try {
            cases[CourseMode.LOGGED_IN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cases[CourseMode.REGISTRATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cases[CourseMode.REREGISTER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$torvobex$android$payments$courses$CourseMode = cases;
    }
}
