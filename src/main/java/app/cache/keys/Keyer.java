/*
 * Contract for turning loaded data plus LoadOptions into a String cache key.
 */
package app.cache.keys;

import app.request.LoadOptions;

public interface Keyer {
    String key(Object data, LoadOptions options);
}
