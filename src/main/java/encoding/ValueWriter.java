package encoding;

import java.io.IOException;

/**
 * Stand-in for firebase-encoders' ValueEncoderContext under the name app.json
 * gives it (encoders.ValueEncoderContext is the same context and extends this one).
 */
public interface ValueWriter {
    /**
     * Returns a writer, so successive values can be chained.
     */
    ValueWriter writeString(String value) throws IOException;

    ValueWriter writeBoolean(boolean value) throws IOException;
}
