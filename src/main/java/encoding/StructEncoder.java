package encoding;

/**
 * Stand-in for firebase-encoders' ObjectEncoder under the name app.json gives it;
 * it is an encoders.ObjectEncoder, so the protobuf encoder takes it too.
 */
public interface StructEncoder<T> extends encoders.ObjectEncoder<T> {
}
