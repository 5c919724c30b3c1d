package app.profile.directions;

import java.util.List;

import util.ParameterChecks;

public final class LinkedAccountsLoaded extends ProfileEvent {
  public final List linkedAccounts;

  /**
   * Shares code 20 with AlternativeAccountsLoaded.
   */
  public LinkedAccountsLoaded(List list) {
        super(20);
        ParameterChecks.checkNotNullParameter("linkedAccounts", list);
        this.linkedAccounts = list;
    }
}
