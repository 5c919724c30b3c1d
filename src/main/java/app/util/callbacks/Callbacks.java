/*
 * Holds a single shared NoOpCallback so callers need not create their own.
 */
package app.util.callbacks;

public abstract class Callbacks {
    public static final NoOpCallback noOp = new NoOpCallback();
}
