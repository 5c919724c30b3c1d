/*
 * Entry with code 12; the linked accounts list is null-checked but not stored, so the entry
 * carries no data.
 */
package app.profile.directions;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ReferralCodeRow extends ProfileViewType {
  public ReferralCodeRow(List linkedAccounts) {
        super(12);
        Intrinsics.checkNotNullParameter(linkedAccounts, "linkedAccounts");
    }
}
