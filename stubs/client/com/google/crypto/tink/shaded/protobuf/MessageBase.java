package com.google.crypto.tink.shaded.protobuf;

/**
 * Stand-in for Tink's shaded protobuf AbstractMessageLite as the app's key factories hand messages
 * out: serializingExceptionMessage is the message a failed serialization reports (private in the
 * served class).
 */
public abstract class MessageBase extends AbstractMessageLite {
    public String serializingExceptionMessage(String target) {
        return "Serializing " + getClass().getName() + " to a " + target
                + " threw an IOException (should never happen).";
    }
}
