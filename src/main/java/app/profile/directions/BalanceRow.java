package app.profile.directions;

import com.torvobex.android.payments.model.ProfileBalance;
import com.torvobex.android.profile.model.UserProfile;

import kotlin.jvm.internal.Intrinsics;

/**
 * Row for one balance; the user profile may be null, the balance must not be.
 */
public final class BalanceRow extends ProfileViewType {
  public final UserProfile userProfile;
  public final ProfileBalance balance;

  public BalanceRow(UserProfile userProfile, ProfileBalance balance) {
        // Code 61 follows PaymentRow's 60; the profile load adds one row per fetched balance after
        // it.
        super(61);
        Intrinsics.checkNotNullParameter(balance, "balance");
        this.userProfile = userProfile;
        this.balance = balance;
    }
}
