package kotlin.reflect.jvm.internal.impl.load.java.lazy;

import java.util.ArrayList;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.g_2;

import names.FqName;

/**
 * Stand-in for kotlin-reflect's LazyJavaPackageFragmentProvider under its shortened name c_2, handing
 * on to the served provider: c is getPackageFragments for the app's FqName.
 */
public final class c_2 {
    public final LazyJavaPackageFragmentProvider provider;

    public c_2(LazyJavaPackageFragmentProvider provider) {
        this.provider = provider;
    }

    public List<g_2> c(FqName fqName) {
        List<g_2> fragments = new ArrayList<>();
        for (LazyJavaPackageFragment fragment : provider.getPackageFragments(new kotlin.reflect.jvm.internal.impl.name.FqName(fqName.name))) {
            fragments.add(new g_2(fragment));
        }
        return fragments;
    }
}
