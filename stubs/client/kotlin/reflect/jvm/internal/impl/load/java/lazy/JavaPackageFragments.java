/*
 * Converts the app's FqName, queries the served provider, and returns each fragment wrapped, in
 * order.
 */
package kotlin.reflect.jvm.internal.impl.load.java.lazy;

import java.util.ArrayList;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.JavaPackageFragment;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment;

import names.FqName;

/**
 * Stand-in for kotlin-reflect's LazyJavaPackageFragmentProvider, handing on to the served provider:
 * getPackageFragments for the app's FqName.
 */
public final class JavaPackageFragments {
    public final LazyJavaPackageFragmentProvider provider;

    public JavaPackageFragments(LazyJavaPackageFragmentProvider provider) {
        this.provider = provider;
    }

    public List<JavaPackageFragment> getPackageFragments(FqName fqName) {
        List<JavaPackageFragment> fragments = new ArrayList<>();
        for (LazyJavaPackageFragment fragment : provider.getPackageFragments(new kotlin.reflect.jvm.internal.impl.name.FqName(fqName.name))) {
            fragments.add(new JavaPackageFragment(fragment));
        }
        return fragments;
    }
}
