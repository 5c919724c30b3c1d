package encoding;

/**
 * Stand-in for the name of one encoded field, as the JSON writer reads it
 * (firebase-encoders' FieldDescriptor under the name app.json gives it; encoders.FieldDescriptor
 * extends it with the field's properties).
 */
public class FieldKey {
    /**
     * Stored as given; a null name is not rejected here.
     */
    public final String name;

    public FieldKey(String name) {
        this.name = name;
    }
}
