/*
 * Entry with code 50 wrapping one Profile; the constructor throws on a null profile, so readers of
 * profile need no null check.
 */
package app.profile.directions;

import com.torvobex.android.profile.model.Profile;

import kotlin.jvm.internal.Intrinsics;

public final class LinkedAccountsRow extends ProfileViewType {
  public final Profile profile;

  public LinkedAccountsRow(Profile profile) {
        super(50);
        Intrinsics.checkNotNullParameter(profile, "profile");
        this.profile = profile;
    }
}
