package kotlin.reflect.jvm.internal.impl.serialization.deserialization;

import descriptors.PackageFragment;

import deserialization.ClassDataFinder;

import names.FqName;

/**
 * Stand-in for kotlin-reflect's DeserializedPackageFragment under its shortened name c_2: a package
 * fragment read from metadata, whose classes t (classDataFinder) finds.
 */
public final class c_2 implements PackageFragment {
    private final FqName fqName;
    public final ClassDataFinder t;

    public c_2(FqName fqName, ClassDataFinder classDataFinder) {
        this.fqName = fqName;
        this.t = classDataFinder;
    }

    @Override
    public FqName getFqName() {
        return fqName;
    }
}
