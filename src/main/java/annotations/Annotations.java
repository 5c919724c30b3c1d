/*
 * An iterable collection of annotation descriptors that can be asked whether it is empty, and
 * searched or tested by qualified name.
 */
package annotations;

import markers.MappedMarker;

import names.FqName;

public interface Annotations extends Iterable, MappedMarker {
    boolean isEmpty();

    AnnotationDescriptor findAnnotation(FqName fqName);

    boolean hasAnnotation(FqName fqName);
}
