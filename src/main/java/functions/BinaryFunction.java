package functions;

import kotlin.jvm.functions.Function2;

/**
 * Missing from the first commit: Kotlin's Function2 under the name SwitchComparator uses.
 */
public interface BinaryFunction extends Function2 {
}
