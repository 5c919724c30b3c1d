/*
 * Immutable pricing settings: course settings, toggles, a minimum and maximum price, a seat limit
 * and a validUntil long.
 */
package app.parsing;

import config.CourseSettings;

public final class PriceConfig {
  public final CourseSettings course;
  public final ToggleSettings toggles;
  public final double minPrice;
  public final double maxPrice;
  public final int maxSeats;
  public final long validUntil;

  /**
   * The parameter order differs from the field order because validUntil comes first, so check
   * positional calls when adding parameters.
   */
  public PriceConfig(long validUntil, CourseSettings course, ToggleSettings toggles, double minPrice, double maxPrice, int maxSeats) {
    this.validUntil = validUntil;
    this.course = course;
    this.toggles = toggles;
    this.minPrice = minPrice;
    this.maxPrice = maxPrice;
    this.maxSeats = maxSeats;
  }
}
