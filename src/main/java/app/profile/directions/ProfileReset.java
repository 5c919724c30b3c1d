package app.profile.directions;

import com.torvobex.android.profile.model.Profile;

import util.ParameterChecks;

public final class ProfileReset extends ProfileEvent {
  public final Profile profile;

  /**
   * A null profile is rejected before the field is set.
   */
  public ProfileReset(Profile profile) {
        super(52);
        ParameterChecks.checkNotNullParameter("profile", profile);
        this.profile = profile;
    }
}
