package encoders;

import java.io.IOException;

import encoding.ValueWriter;

/**
 * Stand-in for firebase-encoders' ValueEncoderContext (the protobuf value context
 * implements it). It is the ValueWriter that app.json's value encoders write to.
 */
public interface ValueEncoderContext extends ValueWriter {
    ValueEncoderContext add(String value) throws IOException;

    ValueEncoderContext add(boolean value) throws IOException;

    /**
     * The ValueWriter calls route to add, so an implementer supplies only the two add overloads.
     */
    @Override
    default ValueWriter writeString(String value) throws IOException {
        return add(value);
    }

    @Override
    default ValueWriter writeBoolean(boolean value) throws IOException {
        return add(value);
    }
}
