package app.types.attributes;

/**
 * Stand-in for kotlin-reflect's SourceElement under the name
 * annotations.AnnotationDescriptor imports.
 */
public interface SourceElement extends kotlin.reflect.jvm.internal.impl.descriptors.SourceElement {
}
