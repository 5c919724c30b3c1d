package reflectutil;

import java.util.ArrayList;

import descriptors.PackageFragment;
import descriptors.PackageFragmentProvider;

import names.FqName;

/**
 * Stand-in for kotlin-reflect's PackageFragmentProviderKt.packageFragments (all the
 * fragments a provider has for a package, in a new list).
 */
public final class PackageFragments {
    private PackageFragments() {
    }

    public static ArrayList<PackageFragment> collect(PackageFragmentProvider provider, FqName fqName) {
        // A fresh list on each call, so callers may change it; it stays empty when the provider
        // adds nothing for fqName.
        ArrayList<PackageFragment> fragments = new ArrayList<>();
        provider.collectPackageFragments(fqName, fragments);
        return fragments;
    }
}
