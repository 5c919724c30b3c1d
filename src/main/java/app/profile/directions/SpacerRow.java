/*
 * Entry whose code is set by the caller; the shared INSTANCE uses 99, and any other code creates a
 * separate instance.
 */
package app.profile.directions;

public final class SpacerRow extends ProfileViewType {
  public static final SpacerRow INSTANCE = new SpacerRow(99);

  public SpacerRow(int code) {
        super(code);
    }
}
