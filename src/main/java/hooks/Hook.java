package hooks;

/**
 * Missing from the first commit: firebase-encoders' DataEncoder, the JSON encoder that
 * app.json.MultiCallback implements: toJson = encode(Object).
 */
public interface Hook {
    String toJson(Object obj);
}
