package signatures;

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.TypeEnhancementInfo;

/**
 * Stand-in for kotlin-reflect's TypeEnhancementInfo (served, but final) under the
 * name SlotPair writes; it carries the served one.
 */
public final class TypeInfo {
    /**
     * The served info is carried as is; this wrapper adds nothing to it.
     */
    public final TypeEnhancementInfo info;

    public TypeInfo(TypeEnhancementInfo info) {
        this.info = info;
    }
}
