/*
 * Base for UI states, each tagged with an integer code fixed at construction.
 */
package app.timeslots;

public abstract class UiState
{
    public final int code;

    public UiState(int code)
    {
        this.code = code;
    }
}
