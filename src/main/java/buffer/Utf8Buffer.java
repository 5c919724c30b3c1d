package buffer;

import java.io.EOFException;

import okio.Buffer;
import okio.ByteString;

/**
 * Stand-in for okio's Buffer (served, but final, its size behind size()) under
 * the name SlotPair writes: it hands on to a served Buffer and keeps size, the bytes it holds, in step.
 * Reading past the end fails with IllegalStateException (the served one's EOFException).
 */
public final class Utf8Buffer {
    private final Buffer buffer = new Buffer();
    /**
     * Mirrors the wrapped buffer's size after each call; assigning it directly breaks that mirror.
     */
    public long size;

    public Utf8Buffer writeByte(int b) {
        buffer.writeByte(b);
        size = buffer.size();
        return this;
    }

    public Utf8Buffer writeUtf8(String string) {
        buffer.writeUtf8(string);
        size = buffer.size();
        return this;
    }

    public Utf8Buffer writeUtf8(String string, int beginIndex, int endIndex) {
        buffer.writeUtf8(string, beginIndex, endIndex);
        size = buffer.size();
        return this;
    }

    public byte readByte() {
        try {
            byte b = buffer.readByte();
            size = buffer.size();
            return b;
        } catch (EOFException e) {
            // Rethrown unchecked so callers need not catch; the original EOFException is kept as
            // the cause.
            throw new IllegalStateException("The buffer is empty", e);
        }
    }

    public ByteString readByteString(long byteCount) {
        try {
            ByteString bytes = buffer.readByteString(byteCount);
            // size is refreshed only after a read succeeds.
            size = buffer.size();
            return bytes;
        } catch (EOFException e) {
            throw new IllegalStateException("The buffer holds fewer than " + byteCount + " bytes", e);
        }
    }
}
