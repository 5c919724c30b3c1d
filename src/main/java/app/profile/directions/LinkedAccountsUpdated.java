package app.profile.directions;

import java.util.List;

import util.ParameterChecks;

/**
 * Checks the list for null but keeps no reference to it, so receivers get only the code.
 */
public final class LinkedAccountsUpdated extends ProfileEvent {
  public LinkedAccountsUpdated(List list) {
        super(12);
        ParameterChecks.checkNotNullParameter("linkedAccounts", list);
    }
}
