/*
 * Entry with code 21 wrapping one Profile; the constructor throws if the profile is null.
 */
package app.profile.directions;

import com.torvobex.android.profile.model.Profile;

import kotlin.jvm.internal.Intrinsics;

public final class YearRow extends ProfileViewType {
  public final Profile profile;

  public YearRow(Profile profile) {
        super(21);
        Intrinsics.checkNotNullParameter(profile, "profile");
        this.profile = profile;
    }
}
