package app.descriptors

/** Stand-in for kotlin-reflect's TypeParameterDescriptor under the name FilteredTypeSubstitution imports. */
typealias TypeParameterDescriptor = kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
