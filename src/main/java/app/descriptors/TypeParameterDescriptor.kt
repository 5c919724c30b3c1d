package app.descriptors

/** Missing from the first commit: kotlin-reflect's TypeParameterDescriptor under the name FilteredTypeSubstitution imports. */
typealias TypeParameterDescriptor = kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
