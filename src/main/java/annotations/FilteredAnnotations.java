/*
 * Wraps another Annotations and exposes only the annotations whose qualified name passes a
 * predicate. isEmpty and iterator walk the delegate, test each descriptor's name and skip any
 * descriptor whose name is null. findAnnotation and hasAnnotation test the requested name first
 * and ask the delegate only if that name passes. The filter is held as a plain Function, and its
 * result is cast to Boolean on every call.
 */
package annotations;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import names.FqName;
import names.FqNamePredicate;

import runtime.RuntimeChecks;

import functions.Function;

public final class FilteredAnnotations implements Annotations {
    public final Annotations delegate;
    public final Function fqNameFilter;

    /**
     * FqNamePredicate must be assignable to Function for the field store to compile.
     */
    public FilteredAnnotations(Annotations annotations, FqNamePredicate fqNameFilter) {
        this.delegate = annotations;
        this.fqNameFilter = fqNameFilter;
    }

    @Override
    public final boolean isEmpty() {
        Annotations annotations = this.delegate;
        // true as soon as one annotation passes the filter
        boolean any = false;
        // A delegate that is also a Collection and reports itself empty is not iterated; otherwise
        // the loop stops at the first name the filter accepts.
        if (!(annotations instanceof Collection) || !((Collection) annotations).isEmpty()) {
            Iterator it = annotations.iterator();
            FqName fqName;
            do {
                if (!it.hasNext()) {
                    return !any;
                }
                AnnotationDescriptor annotationDescriptor = (AnnotationDescriptor) it.next();
                fqName = annotationDescriptor.getFqName();
            } while (fqName == null || !((Boolean) this.fqNameFilter.invoke(fqName)).booleanValue());
            // Reached only for a non-null name the filter accepts. For example, with a delegate of
            // [A with null name, B with accepted name x], any becomes true and isEmpty returns
            // false.
            any = true;
        }
        return !any;
    }

    @Override
    public final Iterator iterator() {
        // A fresh list is built on every call, so the iterator reflects the delegate at call time,
        // and removing through it changes only this copy.
        ArrayList passing = new ArrayList();
        for (Object element : this.delegate) {
            AnnotationDescriptor annotationDescriptor = (AnnotationDescriptor) element;
            FqName fqName = annotationDescriptor.getFqName();
            if (fqName != null) {
                if (((Boolean) this.fqNameFilter.invoke(fqName)).booleanValue()) {
                    passing.add(element);
                }
            }
        }
        return passing.iterator();
    }

    @Override
    public final AnnotationDescriptor findAnnotation(FqName fqName) {
        RuntimeChecks.checkParameter("fqName", fqName);
        // A rejected name returns null without consulting the delegate, which matches what
        // iteration hides.
        if (((Boolean) this.fqNameFilter.invoke(fqName)).booleanValue()) {
            return this.delegate.findAnnotation(fqName);
        }
        return null;
    }

    @Override
    public final boolean hasAnnotation(FqName fqName) {
        RuntimeChecks.checkParameter("fqName", fqName);
        if (((Boolean) this.fqNameFilter.invoke(fqName)).booleanValue()) {
            return this.delegate.hasAnnotation(fqName);
        }
        return false;
    }
}
