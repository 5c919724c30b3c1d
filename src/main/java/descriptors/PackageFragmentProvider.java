package descriptors;

import java.util.Collection;

import names.FqName;

/**
 * Missing from the first commit: kotlin-reflect's PackageFragmentProvider(Optimized): it adds the
 * fragments it has for a package to a collection.
 */
public interface PackageFragmentProvider {
    void collectPackageFragments(FqName fqName, Collection<PackageFragment> packageFragments);
}
