/*
 * Reads the annotations attribute of a TypeAttributes by its registered id, falling back to the
 * shared empty holder when it is absent.
 */
package app.types.attributes

import annotations.Annotations
import annotations.EmptyAnnotationsHolder
import app.accessors.NullableArrayMapAccessor

val TypeAttributes.annotationsAttribute: AnnotationsTypeAttribute? by NullableArrayMapAccessor<AnnotationsTypeAttribute>()
    .apply {
        id = TypeAttributes.getId(AnnotationsTypeAttribute::class)
    }

fun TypeAttributes.getAnnotations(): Annotations = annotationsAttribute?.annotations
    ?: EmptyAnnotationsHolder.EMPTY
