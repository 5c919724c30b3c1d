package types;

/**
 * Stand-in for kotlin-reflect's KotlinType as annotations.AnnotationDescriptor
 * names it (the type of an annotation); nothing is called on it.
 */
public interface KotlinType {
}
