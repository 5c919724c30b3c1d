package kotlin.reflect.jvm.internal.impl.serialization.deserialization;

import descriptors.PackageFragment;

import deserialization.ClassDataFinder;

import names.FqName;

/**
 * Stand-in for kotlin-reflect's DeserializedPackageFragment: a package fragment read from metadata,
 * whose classes its classDataFinder finds.
 */
public final class MetadataPackageFragment implements PackageFragment {
    private final FqName fqName;
    public final ClassDataFinder classDataFinder;

    public MetadataPackageFragment(FqName fqName, ClassDataFinder classDataFinder) {
        this.fqName = fqName;
        this.classDataFinder = classDataFinder;
    }

    @Override
    public FqName getFqName() {
        return fqName;
    }
}
