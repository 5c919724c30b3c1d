package app.types.attributes

import annotations.Annotations

/**
 * Stand-in for kotlin-reflect's AnnotationsTypeAttribute, the annotations of a
 * type as TypeAttributes stores them (over the app's annotations.Annotations, which the served one
 * does not take).
 */
class AnnotationsTypeAttribute(val annotations: Annotations)
