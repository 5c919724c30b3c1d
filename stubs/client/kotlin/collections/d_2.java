package kotlin.collections;

import java.util.Map;

/**
 * Missing from the first commit: kotlin-stdlib's MapsKt under its shortened name, as Slot2 calls
 * it: b0 = emptyMap, k0 = toMutableMap.
 */
public final class d_2 {
    private d_2() {
    }

    public static Map b0() {
        return MapsKt.emptyMap();
    }

    public static Map k0(Map map) {
        return MapsKt.toMutableMap(map);
    }
}
