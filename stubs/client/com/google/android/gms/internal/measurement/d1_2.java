package com.google.android.gms.internal.measurement;

/**
 * Stand-in for the R8-merged class d1_2 (GMS measurement is not served); here only the Firebase
 * Remote Config personalization state that DispatchTask kind 4 reads: k_3 the analytics connector's
 * provider, l the choice ids logged so far by arm key (also the lock around them).
 */
public class d1_2 {
    public Object k_3;
    public Object l;

    public d1_2(Object k_3, Object l) {
        this.k_3 = k_3;
        this.l = l;
    }
}
