package kotlin.reflect.jvm.internal.impl.load.kotlin;

import java.util.List;

/**
 * Missing from the first commit: kotlin-reflect's SignatureBuildingComponents under its shortened
 * name: e = jvmDescriptor(name, parameters, returnType), f = signature(internalName, descriptor).
 */
public final class d_2 {
    private d_2() {
    }

    public static String e(String name, List<String> parameters, String returnType) {
        return SignatureBuildingComponents.INSTANCE.jvmDescriptor(name, parameters, returnType);
    }

    public static String f(String internalName, String jvmDescriptor) {
        return SignatureBuildingComponents.INSTANCE.signature(internalName, jvmDescriptor);
    }
}
