package functions;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Kotlin's Function1 under the name FilteredAnnotations uses.
 */
public interface Function extends Function1 {
}
