package app.profile.directions;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TimeslotsLoaded extends ProfileEvent {
  public final List timeslots;

  /**
   * A null list is rejected; an empty list is accepted.
   */
  public TimeslotsLoaded(List list) {
        super(40);
        Intrinsics.checkNotNullParameter(list, "timeslots");
        this.timeslots = list;
    }
}
