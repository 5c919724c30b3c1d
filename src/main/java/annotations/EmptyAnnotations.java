/*
 * An Annotations with nothing in it: isEmpty is always true, the iterator yields no elements, and
 * findAnnotation checks its argument and then returns null.
 */
package annotations;

import java.util.Iterator;

import kotlin.collections.EmptyList;

import names.FqName;

import support.AnnotationsDefaultImpls;

import runtime.RuntimeChecks;

public final class EmptyAnnotations implements Annotations {
    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final Iterator iterator() {
        return EmptyList.INSTANCE.iterator();
    }

    @Override
    public final AnnotationDescriptor findAnnotation(FqName fqName) {
        RuntimeChecks.checkParameter("fqName", fqName);
        return null;
    }

    @Override
    public final boolean hasAnnotation(FqName fqName) {
        // Delegates to the shared default implementation rather than answering false directly.
        return AnnotationsDefaultImpls.hasAnnotation(this, fqName);
    }

    @Override
    public final String toString() {
        return "EMPTY";
    }
}
