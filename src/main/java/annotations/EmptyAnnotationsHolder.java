/*
 * Keeps a single shared EmptyAnnotations instance for callers to reuse.
 */
package annotations;

public final class EmptyAnnotationsHolder {
    public static final EmptyAnnotations EMPTY = new EmptyAnnotations();
}
