package A1;

/**
 * Missing from the first commit: GMS Preconditions under its shortened name; h = checkNotNull, the
 * served one.
 */
public final class v_2 {
    private v_2() {
    }

    public static <T> T h(T reference) {
        return com.google.android.gms.common.internal.Preconditions.checkNotNull(reference);
    }
}
