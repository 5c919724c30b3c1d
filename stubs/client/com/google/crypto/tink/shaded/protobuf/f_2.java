package com.google.crypto.tink.shaded.protobuf;

/**
 * Stand-in for Tink's shaded protobuf ByteString.CodedBuilder under its shortened name f_2: a
 * CodedOutputStream (a) over a buffer of the exact size, and a() the ByteString once it is full.
 */
public final class f_2 {
    public final CodedOutputStream a;
    private final byte[] buffer;

    public f_2(int size) {
        this.buffer = new byte[size];
        this.a = CodedOutputStream.newInstance(buffer);
    }

    public ByteString a() {
        a.checkNoSpaceLeft();
        return ByteString.copyFrom(buffer);
    }
}
