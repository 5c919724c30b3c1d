package app.model;

/**
 * Missing from the first commit: what ItemGroup.resolve returns for a Selector (not identified); nothing calls anything on it.
 */
public interface Element {
}
