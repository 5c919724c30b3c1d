package app.profile.directions;

/**
 * Base of profile events; code is a plain int that is not required to be unique across subclasses.
 */
public abstract class ProfileEvent {
  public final int code;

  public ProfileEvent(int code) {
        this.code = code;
    }
}
