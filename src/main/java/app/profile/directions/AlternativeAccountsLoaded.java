package app.profile.directions;

import com.torvobex.android.login.UserType;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Code 20 is also used by LinkedAccountsLoaded, so handlers telling these apart must check the
 * type, not only the code.
 */
public final class AlternativeAccountsLoaded extends ProfileEvent {
  public final List alternativeAccounts;
    public final UserType userType;

    /**
     * Both the list and the user type are required to be non-null.
     */
    public AlternativeAccountsLoaded(List list, UserType userType) {
        super(20);
        Intrinsics.checkNotNullParameter(list, "alternativeAccounts");
        Intrinsics.checkNotNullParameter(userType, "userType");
        this.alternativeAccounts = list;
        this.userType = userType;
    }
}
