package reflection;

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectKotlinClass;

/**
 * Stand-in for kotlin-reflect's ReflectKotlinClass (served, but final) under the
 * name SlotPair writes; it carries the served one.
 */
public final class KotlinClassInfo {
    /**
     * Set once at construction; this class adds no behaviour to it.
     */
    public final ReflectKotlinClass kotlinClass;

    public KotlinClassInfo(ReflectKotlinClass kotlinClass) {
        this.kotlinClass = kotlinClass;
    }
}
