package app.profile.directions;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Checks the list for null but keeps no reference to it, so receivers get only the code.
 */
public final class LinkedAccountsUpdated extends ProfileEvent {
  public LinkedAccountsUpdated(List list) {
        super(12);
        Intrinsics.checkNotNullParameter(list, "linkedAccounts");
    }
}
