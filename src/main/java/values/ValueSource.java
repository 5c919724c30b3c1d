package values;

/**
 * Stand-in (role not identified): something that gives a value, which app.json.MultiCallback both
 * implements and hands on to.
 */
public interface ValueSource {
    Object getValue();
}
