package support;

import annotations.Annotations;

import names.FqName;

/**
 * Missing from the first commit: kotlin-reflect's Annotations.DefaultImpls.hasAnnotation, which
 * EmptyAnnotations calls: an annotation set has a name when findAnnotation finds it.
 */
public final class EventLogger {
    private EventLogger() {
    }

    public static boolean hasAnnotation(Annotations annotations, FqName fqName) {
        return annotations.findAnnotation(fqName) != null;
    }
}
