/*
 * A StartPointChoice variant for no start point, shared as one INSTANCE.
 */
package app.profile;

public final class NoStartPoint extends StartPointChoice {
    public static final NoStartPoint INSTANCE = new NoStartPoint();
}
