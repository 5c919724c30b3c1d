package app.profile.directions;

import com.torvobex.android.profile.model.UserProfile;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Carries the user profile with its balance list; only the list is checked for null.
 */
public final class BalancesLoaded extends ProfileEvent {
  public final UserProfile userProfile;
    public final List balances;

    /**
     * userProfile may be null; balances must not be.
     */
    public BalancesLoaded(UserProfile userProfile, List list) {
        super(60);
        Intrinsics.checkNotNullParameter(list, "balances");
        this.userProfile = userProfile;
        this.balances = list;
    }
}
