package names;

import functions.Function;

/**
 * Stand-in for the filter FilteredAnnotations takes, a Kotlin (FqName) -> Boolean.
 */
public interface FqNamePredicate extends Function {
}
