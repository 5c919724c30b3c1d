package validation;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Missing from the first commit: GMS Preconditions.checkNotEmpty (served) under the name
 * MultiTaskCallable calls: the string, or IllegalArgumentException when it is null or empty.
 */
public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static String checkNotEmpty(String value) {
        return Preconditions.checkNotEmpty(value);
    }
}
