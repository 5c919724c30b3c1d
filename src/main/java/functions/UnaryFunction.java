package functions;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Kotlin's Function1 under the name SwitchComparator uses, apply being invoke.
 */
public interface UnaryFunction extends Function1 {
    /**
     * apply only forwards to invoke, so implementers override invoke alone.
     */
    default Object apply(Object value) {
        return invoke(value);
    }
}
