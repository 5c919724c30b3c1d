package app.courses.selection;

/**
 * The callback CallbackViewHolder keeps (no members are called).
 */
public interface ProfileCallback {
}
