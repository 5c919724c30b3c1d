/*
 * Entry with code 60 holding a raw list of balances and a user profile; only the list is
 * null-checked, so userProfile may be null.
 */
package app.profile.directions;

import com.torvobex.android.profile.model.UserProfile;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentRow extends ProfileViewType {
  public final UserProfile userProfile;
    public final List balances;

    public PaymentRow(UserProfile userProfile, List balances) {
        super(60);
        Intrinsics.checkNotNullParameter(balances, "balances");
        this.userProfile = userProfile;
        this.balances = balances;
    }
}
