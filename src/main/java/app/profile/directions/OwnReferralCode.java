/*
 * Entry with code 31 wrapping one Profile; the constructor throws on a null profile.
 */
package app.profile.directions;

import com.torvobex.android.profile.model.Profile;

import kotlin.jvm.internal.Intrinsics;

public final class OwnReferralCode extends ProfileViewType {
  public final Profile profile;

  public OwnReferralCode(Profile profile) {
        super(31);
        Intrinsics.checkNotNullParameter(profile, "profile");
        this.profile = profile;
    }
}
