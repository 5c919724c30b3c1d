package app.contracts;

/**
 * The callback NoOpCallback implements; it declares nothing NoOpCallback must implement.
 */
public interface Callback {
}
