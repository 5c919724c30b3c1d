package app.model;

/**
 * What ItemGroup.resolve returns for a Selector; nothing calls anything on it.
 */
public interface Element {
}
