package hooks;

/**
 * Stand-in for firebase-encoders' DataEncoder, the JSON encoder that
 * app.json.MultiCallback implements: toJson = encode(Object).
 */
public interface Hook {
    /**
     * Returns the whole encoding as one string.
     */
    String toJson(Object value);
}
