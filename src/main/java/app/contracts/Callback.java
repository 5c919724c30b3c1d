package app.contracts;

/**
 * Missing from the first commit: the callback NoOpCallback implements (not identified); it declares nothing NoOpCallback must implement.
 */
public interface Callback {
}
