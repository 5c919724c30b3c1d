/*
 * Type-0 result holding an error message; the message is not null-checked.
 */
package app.courses.selection;

public final class ErrorResult extends TypedResult
{
    public final String message;

    public ErrorResult(String message)
    {
        super(0);

        this.message = message;
    }
}
