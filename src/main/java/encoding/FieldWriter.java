package encoding;

import java.io.IOException;

/**
 * Stand-in for firebase-encoders' ObjectEncoderContext under the name app.json
 * gives it (encoders.ObjectEncoderContext is the same context and extends this one).
 */
public interface FieldWriter {
    /**
     * Each add returns a FieldWriter, so calls can be chained one field after another.
     */
    FieldWriter addObjectField(FieldKey field, Object value) throws IOException;

    FieldWriter addBooleanField(FieldKey field, boolean value) throws IOException;

    FieldWriter addIntField(FieldKey field, int value) throws IOException;

    FieldWriter addLongField(FieldKey field, long value) throws IOException;
}
