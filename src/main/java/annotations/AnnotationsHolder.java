/*
 * Implemented by anything that exposes an Annotations collection.
 */
package annotations;

public interface AnnotationsHolder {
    Annotations getAnnotations();
}
