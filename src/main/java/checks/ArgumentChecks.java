package checks;

/**
 * The registration files' name for NullChecks (Kotlin's Intrinsics checks, argument name first).
 */
public final class ArgumentChecks extends NullChecks {
    /**
     * Private constructor: only the static checks inherited from NullChecks are used.
     */
    private ArgumentChecks() {
    }
}
