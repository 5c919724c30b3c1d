package values;

/**
 * Stand-in for something that gives a value, which app.json.MultiCallback both
 * implements and hands on to.
 */
public interface ValueSource {
    /**
     * Returns Object, so callers cast the value to the type they expect.
     */
    Object getValue();
}
