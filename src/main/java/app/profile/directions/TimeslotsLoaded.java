package app.profile.directions;

import java.util.List;

import util.ParameterChecks;

public final class TimeslotsLoaded extends ProfileEvent {
  public final List timeslots;

  /**
   * A null list is rejected; an empty list is accepted.
   */
  public TimeslotsLoaded(List list) {
        super(40);
        ParameterChecks.checkNotNullParameter("timeslots", list);
        this.timeslots = list;
    }
}
