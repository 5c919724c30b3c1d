package com.google.crypto.tink.shaded.protobuf;

import java.util.function.UnaryOperator;

/**
 * Stand-in for Tink's shaded protobuf GeneratedMessageLite.Builder, for the app's proto stand-ins:
 * instance is the message being built, copyOnWrite() copies it first when a built message would
 * otherwise change, build() hands it out.
 */
public class MessageBuilder {
    public Object instance;
    private final UnaryOperator<Object> copier;
    private boolean isBuilt;

    public MessageBuilder(Object instance, UnaryOperator<Object> copier) {
        this.instance = instance;
        this.copier = copier;
    }

    public final void copyOnWrite() {
        if (isBuilt) {
            instance = copier.apply(instance);
            isBuilt = false;
        }
    }

    /**
     * No isInitialized check, unlike protobuf's build(), which throws.
     */
    public Object build() {
        isBuilt = true;
        return instance;
    }
}
