package app.checks;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stand-in for Kotlin's Intrinsics parameter check under the name
 * ProgressWebViewClient calls, with the parameter name first.
 */
public final class ParameterChecks {
    private ParameterChecks() {
    }

    public static void checkParameterNotNull(String name, Object value) {
        // The arguments are swapped here, because Intrinsics takes the value first and the name
        // second.
        Intrinsics.checkNotNullParameter(value, name);
    }
}
