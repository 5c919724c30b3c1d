package names;

import functions.Function;

/**
 * Missing from the first commit: the filter FilteredAnnotations takes, a Kotlin (FqName) -> Boolean.
 */
public interface FqNamePredicate extends Function {
}
