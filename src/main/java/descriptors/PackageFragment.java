package descriptors;

import names.FqName;

/**
 * Stand-in for kotlin-reflect's PackageFragmentDescriptor (the part of a package one provider
 * contributes), over the app's FqName.
 */
public interface PackageFragment {
    /**
     * The package this fragment belongs to, as the app's FqName.
     */
    FqName getFqName();
}
