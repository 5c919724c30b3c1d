package app.profile.directions;

import com.torvobex.android.profile.model.Profile;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileSelected extends ProfileEvent {
  public final Profile profile;

  /**
   * A null profile is rejected before the field is set.
   */
  public ProfileSelected(Profile profile) {
        super(9);
        Intrinsics.checkNotNullParameter(profile, "profile");
        this.profile = profile;
    }
}
