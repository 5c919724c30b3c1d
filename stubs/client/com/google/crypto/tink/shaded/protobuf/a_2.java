package com.google.crypto.tink.shaded.protobuf;

import java.io.IOException;

/**
 * Stand-in for Tink's shaded protobuf AbstractMessageLite under its shortened name a_2: a is
 * getSerializedSize, d is writeTo(CodedOutputStream), b the message a failed serialization reports.
 */
public abstract class a_2 extends AbstractMessageLite {
    public int a() {
        return getSerializedSize();
    }

    public void d(CodedOutputStream output) throws IOException {
        writeTo(output);
    }

    public String b(String target) {
        return "Serializing " + getClass().getName() + " to a " + target
                + " threw an IOException (should never happen).";
    }
}
