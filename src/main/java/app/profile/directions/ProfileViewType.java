package app.profile.directions;

/**
 * Base of the profile list's rows; code is the row's view type, a plain int that is not required
 * to be unique across subclasses.
 */
public abstract class ProfileViewType {
  public final int code;

  /**
   * No check on code; any int is accepted, duplicates included.
   */
  public ProfileViewType(int code) {
        this.code = code;
    }
}
