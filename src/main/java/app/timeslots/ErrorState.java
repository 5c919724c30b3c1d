/*
 * UI state carrying an error message, always tagged with code 2.
 */
package app.timeslots;

public final class ErrorState
        extends UiState
{
    public final String message;

    public ErrorState(
            String message)
    {
        super(2);
        this.message = message;
    }
}
