package dimension;

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectKotlinClass;

import reflection.KotlinClassInfo;

/**
 * Two unrelated roles under one name, as SlotPair uses them.
 * As a value it is Coil 2's Dimension (sizing.PixelDimension is Dimension.Pixels, UNDEFINED is
 * Dimension.Undefined). reflectClass is kotlin-reflect's ReflectKotlinClass.Factory.create (served):
 * the class's Kotlin metadata, or null for a class without it.
 */
public abstract class DimensionValue {
    public static final DimensionValue UNDEFINED = new DimensionValue() {
        @Override
        public String toString() {
            return "Dimension.Undefined";
        }
    };

    /**
     * Protected, so new values come only from subclasses such as the pixel dimension.
     */
    protected DimensionValue() {
    }

    public static KotlinClassInfo reflectClass(Class<?> klass) {
        ReflectKotlinClass kotlinClass = ReflectKotlinClass.Factory.create(klass);
        // A class without Kotlin metadata gives null rather than a wrapper.
        return kotlinClass == null ? null : new KotlinClassInfo(kotlinClass);
    }
}
