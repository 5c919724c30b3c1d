/*
 * Type-1 result holding a message, which may be null.
 */
package app.courses.selection;

public final class MessageResult extends TypedResult
{
    public final String message;

    public MessageResult(final String message) {
        super(1);
        this.message = message;
    }
}
