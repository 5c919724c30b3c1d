package app.query;

/**
 * The key ItemGroup.resolve takes; nothing calls anything on it.
 */
public interface Selector {
}
