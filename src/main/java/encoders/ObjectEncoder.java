package encoders;

import java.io.IOException;

/**
 * Missing from the first commit: firebase-encoders' ObjectEncoder, writing the fields of one value
 * into the context it is given (a FieldWriter: the JSON writer or the protobuf encoder).
 */
public interface ObjectEncoder<T> {
    void encode(T value, Object context) throws IOException;
}
