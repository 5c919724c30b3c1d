package app.profile.directions;

import com.torvobex.android.profile.model.AccountRegistrationStatus;

import kotlin.jvm.internal.Intrinsics;

/**
 * Row with code 0; the account status must not be null.
 */
public final class RegistrationStatus extends ProfileViewType {
  public final AccountRegistrationStatus account;

  public RegistrationStatus(AccountRegistrationStatus account) {
        // Code 0 comes first in the list; the profile load adds one row per account status.
        super(0);
        Intrinsics.checkNotNullParameter(account, "account");
        this.account = account;
    }
}
