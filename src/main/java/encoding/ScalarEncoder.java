package encoding;

/**
 * Stand-in for firebase-encoders' ValueEncoder under the name app.json gives it;
 * it is an encoders.ValueEncoder, so the protobuf encoder takes it too.
 */
public interface ScalarEncoder<T> extends encoders.ValueEncoder<T> {
}
