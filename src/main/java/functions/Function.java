package functions;

import kotlin.jvm.functions.Function1;

/**
 * Missing from the first commit: Kotlin's Function1 under the name FilteredAnnotations uses.
 */
public interface Function extends Function1 {
}
