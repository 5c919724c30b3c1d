package com.google.crypto.tink.shaded.protobuf;

/**
 * Stand-in for Tink's shaded protobuf ByteString.CodedBuilder: a CodedOutputStream over a buffer of
 * the exact size, and build() the ByteString once it is full.
 */
public final class CodedBuilder {
    public final CodedOutputStream output;
    private final byte[] buffer;

    public CodedBuilder(int size) {
        this.buffer = new byte[size];
        this.output = CodedOutputStream.newInstance(buffer);
    }

    /**
     * Copies the buffer; protobuf's builder wraps it uncopied.
     */
    public ByteString build() {
        output.checkNoSpaceLeft();
        return ByteString.copyFrom(buffer);
    }
}
