package functions;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Kotlin's Function2 under the name SwitchComparator uses.
 */
public interface BinaryFunction extends Function2 {
}
