package app.types.attributes

import annotations.Annotations
import annotations.EmptyAnnotationsHolder
import app.accessors.NullableArrayMapAccessor

val AttributeSet2.annotationsAttribute: AnnotationsTypeAttribute? by NullableArrayMapAccessor<AnnotationsTypeAttribute>()
    .apply {
        // Must equal the id the constructor stores under, or this lookup reads a different slot.
        id = AttributeSet2.getId(AnnotationsTypeAttribute::class)
    }

fun AttributeSet2.getAnnotations(): Annotations = annotationsAttribute?.annotations
    ?: EmptyAnnotationsHolder.EMPTY
