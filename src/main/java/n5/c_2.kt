package n5

/** Missing from the first commit: kotlin-reflect's CallableMemberDescriptor under its shortened name. */
typealias c_2 = kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
