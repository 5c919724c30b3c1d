/*
 * Entry with code 40 wrapping a raw list of time slots; a null list throws, while an empty list is
 * accepted.
 */
package app.profile.directions;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TimeslotRow extends ProfileViewType {
  public final List timeslots;

  public TimeslotRow(List timeslots) {
        super(40);
        Intrinsics.checkNotNullParameter(timeslots, "timeslots");
        this.timeslots = timeslots;
    }
}
