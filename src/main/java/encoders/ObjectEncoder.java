package encoders;

import java.io.IOException;

/**
 * Stand-in for firebase-encoders' ObjectEncoder, writing the fields of one value
 * into the context it is given (a FieldWriter: the JSON writer or the protobuf encoder).
 */
public interface ObjectEncoder<T> {
    /**
     * context is untyped; it is the FieldWriter, either the JSON writer or the protobuf encoder,
     * to write into.
     */
    void encode(T value, Object context) throws IOException;
}
