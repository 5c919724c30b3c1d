package app.query;

/**
 * Missing from the first commit: the key ItemGroup.resolve takes (not identified); nothing calls anything on it.
 */
public interface Selector {
}
