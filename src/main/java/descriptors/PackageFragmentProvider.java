package descriptors;

import java.util.Collection;

import names.FqName;

/**
 * Stand-in for kotlin-reflect's PackageFragmentProvider(Optimized): it adds the fragments
 * it has for a package to a collection.
 */
public interface PackageFragmentProvider {
    /**
     * Appends to the caller's collection instead of returning a new one.
     */
    void collectPackageFragments(FqName fqName, Collection<PackageFragment> packageFragments);
}
