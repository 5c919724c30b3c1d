package descriptors;

import names.FqName;

/**
 * Missing from the first commit: kotlin-reflect's PackageFragmentDescriptor (the part of a package one
 * provider contributes), over the app's FqName.
 */
public interface PackageFragment {
    FqName getFqName();
}
