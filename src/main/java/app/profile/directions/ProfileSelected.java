package app.profile.directions;

import com.torvobex.android.profile.model.Profile;

import util.ParameterChecks;

public final class ProfileSelected extends ProfileEvent {
  public final Profile profile;

  /**
   * A null profile is rejected before the field is set.
   */
  public ProfileSelected(Profile profile) {
        super(9);
        ParameterChecks.checkNotNullParameter("profile", profile);
        this.profile = profile;
    }
}
