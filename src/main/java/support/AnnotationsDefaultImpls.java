package support;

import annotations.Annotations;

import names.FqName;

/**
 * Stand-in for kotlin-reflect's Annotations.DefaultImpls.hasAnnotation, which EmptyAnnotations
 * calls: an annotation set has a name when findAnnotation finds it.
 */
public final class AnnotationsDefaultImpls {
    private AnnotationsDefaultImpls() {
    }

    public static boolean hasAnnotation(Annotations annotations, FqName fqName) {
        // This is true exactly when findAnnotation returns non-null.
        return annotations.findAnnotation(fqName) != null;
    }
}
