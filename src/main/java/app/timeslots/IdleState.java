/*
 * UI state with a caller-chosen code; DEFAULT uses code 0.
 */
package app.timeslots;

public final class IdleState
        extends UiState
{
    public static final IdleState DEFAULT =
            new IdleState(0);

    public IdleState(int code)
    {
        super(code);
    }
}
