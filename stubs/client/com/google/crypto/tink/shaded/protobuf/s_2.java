package com.google.crypto.tink.shaded.protobuf;

import java.util.function.UnaryOperator;

/**
 * Stand-in for Tink's shaded protobuf GeneratedMessageLite.Builder under its shortened name s_2, for
 * the app's proto stand-ins: k is the message being built, c() (copyOnWrite) copies it first when a
 * built message would otherwise change, a() (build) hands it out.
 */
public class s_2 {
    public Object k;
    private final UnaryOperator<Object> copier;
    private boolean isBuilt;

    public s_2(Object instance, UnaryOperator<Object> copier) {
        this.k = instance;
        this.copier = copier;
    }

    public final void c() {
        if (isBuilt) {
            k = copier.apply(k);
            isBuilt = false;
        }
    }

    public Object a() {
        isBuilt = true;
        return k;
    }
}
