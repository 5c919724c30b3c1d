package L4;

import java.util.Collection;

/**
 * Missing from the first commit: Kotlin's collection helper collectionSizeOrDefault (in
 * kotlin.collections.CollectionsKt) under its shortened name: an Iterable's size if it is a
 * Collection, else 10.
 */
public final class l_2 {
    private l_2() {
    }

    public static int n0(Iterable iterable) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }
}
