package app.courses.selection;

/**
 * Missing from the first commit: the callback CallbackViewHolder keeps (no members are called).
 */
public interface ProfileCallback {
}
