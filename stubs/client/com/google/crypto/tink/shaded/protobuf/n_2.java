package com.google.crypto.tink.shaded.protobuf;

/**
 * Stand-in for Tink's shaded protobuf ExtensionRegistryLite.getEmptyRegistry under the shortened name
 * n_2.a().
 */
public final class n_2 {
    private n_2() {
    }

    public static ExtensionRegistryLite a() {
        return ExtensionRegistryLite.getEmptyRegistry();
    }
}
