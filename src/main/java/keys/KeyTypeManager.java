package keys;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Tink's internal.KeyTypeManager (in tink 1.8.0, absent from the served tink-android
 * 1.15.0): a key type's URL, the primitive classes it has factories for (primitiveFactories), and its
 * KeyFactory, which a manager that cannot create keys does not have.
 */
public abstract class KeyTypeManager {
    /**
     * Keyed by primitive class; the map starts empty and is public and mutable.
     */
    public final Map<Class<?>, Object> primitiveFactories = new HashMap<>();

    public abstract String getTypeUrl();

    /**
     * Throws by default, so only a manager that overrides this can create keys.
     */
    public KeyFactory keyFactory() {
        throw new UnsupportedOperationException("Creating keys is not supported.");
    }
}
