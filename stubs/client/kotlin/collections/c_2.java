package kotlin.collections;

import java.util.List;

/**
 * Stand-in for kotlin-stdlib's CollectionsKt under its shortened name c_2: B0 is firstOrNull of a list.
 */
public final class c_2 {
    private c_2() {
    }

    public static Object B0(List list) {
        return CollectionsKt.firstOrNull(list);
    }
}
