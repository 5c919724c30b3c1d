package encoders;

import java.io.IOException;

/**
 * Stand-in for firebase-encoders' ValueEncoder, writing one value as a single
 * scalar into the context it is given (a ValueWriter).
 */
public interface ValueEncoder<T> {
    /**
     * The context is untyped, so the caller must pass the writer kind the encoder expects.
     */
    void encode(T value, Object context) throws IOException;
}
