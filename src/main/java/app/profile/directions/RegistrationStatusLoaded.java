package app.profile.directions;

import com.torvobex.android.profile.model.AccountRegistrationStatus;

import kotlin.jvm.internal.Intrinsics;

/**
 * Event with code 0; the account status must not be null.
 */
public final class RegistrationStatusLoaded extends ProfileEvent {
  public final AccountRegistrationStatus account;

  public RegistrationStatusLoaded(AccountRegistrationStatus account) {
        super(0);
        Intrinsics.checkNotNullParameter(account, "account");
        this.account = account;
    }
}
