package app.courses.selection;

/**
 * Base for result rows. type is 0 for error, 1 for message and 2 for course, as set by the
 * subclasses.
 */
public abstract class TypedResult
{
    public final int type;
    
    public TypedResult(final int type) {
        this.type = type;
    }
}
