package d;

import k.g1_2;

public final class C_2 implements g1_2 {
    public final D_2 a;

    /**
     * Holds the D_2 passed in. D_2 creates two of these.
     */
    public C_2(D_2 actionBar) {
        a = actionBar;
    }
}
