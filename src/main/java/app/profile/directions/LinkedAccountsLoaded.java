package app.profile.directions;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LinkedAccountsLoaded extends ProfileEvent {
  public final List linkedAccounts;

  /**
   * Shares code 20 with AlternativeAccountsLoaded.
   */
  public LinkedAccountsLoaded(List list) {
        super(20);
        Intrinsics.checkNotNullParameter(list, "linkedAccounts");
        this.linkedAccounts = list;
    }
}
