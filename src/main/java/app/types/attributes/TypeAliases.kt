package app.types.attributes

/** Stand-in for kotlin-reflect's types under the names FilteredTypeSubstitution uses. */
typealias TypeConstructor = kotlin.reflect.jvm.internal.impl.types.TypeConstructor
/**
 * These only rename kotlin-reflect's types, so values pass between both names unchanged.
 */
typealias TypeConstructorSubstitution = kotlin.reflect.jvm.internal.impl.types.TypeConstructorSubstitution
typealias TypeProjection = kotlin.reflect.jvm.internal.impl.types.TypeProjection
typealias TypeUtils = kotlin.reflect.jvm.internal.impl.types.TypeUtils
