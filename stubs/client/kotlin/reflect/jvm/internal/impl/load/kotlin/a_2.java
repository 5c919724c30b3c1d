package kotlin.reflect.jvm.internal.impl.load.kotlin;

import kotlin.reflect.jvm.internal.impl.storage.StorageManager;

/**
 * Missing from the first commit: kotlin-reflect's AbstractBinaryClassAnnotationAndConstantLoader
 * under its shortened name (Slot2 kind 6 keeps one); it is the served class itself.
 */
public abstract class a_2<A, C> extends AbstractBinaryClassAnnotationAndConstantLoader<A, C> {
    protected a_2(StorageManager storageManager, KotlinClassFinder kotlinClassFinder) {
        super(storageManager, kotlinClassFinder);
    }
}
