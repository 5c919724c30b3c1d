/*
 * Immutable pair of enabled and visible flags, both fixed at construction.
 */
package app.parsing;

public final class ToggleSettings {
  public final boolean enabled;
  public final boolean visible;

  public ToggleSettings(boolean enabled, boolean visible) {
    this.enabled = enabled;
    this.visible = visible;
  }
}
