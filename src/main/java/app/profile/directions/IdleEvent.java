package app.profile.directions;

public final class IdleEvent extends ProfileEvent {
  /**
   * Shared instance with code 99; the public constructor still allows other codes.
   */
  public static final IdleEvent INSTANCE = new IdleEvent(99);

  public IdleEvent(int code) {
        super(code);
    }
}
