package encoders;

import java.util.Map;

import encoding.FieldKey;

/**
 * Stand-in for firebase-encoders' FieldDescriptor, a field's name and its
 * properties keyed by annotation type (the protobuf encoder reads its tag from them).
 */
public final class FieldDescriptor extends FieldKey {
    /**
     * A raw Map keyed by annotation type; the protobuf encoder reads the field's tag from it.
     */
    public final Map properties;

    public FieldDescriptor(String name, Map properties) {
        super(name);
        this.properties = properties;
    }
}
