package app.profile.directions;

import com.torvobex.android.profile.model.Profile;

import util.ParameterChecks;

public final class ProfileDeleted extends ProfileEvent {
  public final Profile profile;

  /**
   * A null profile is rejected before the field is set.
   */
  public ProfileDeleted(Profile profile) {
        super(21);
        ParameterChecks.checkNotNullParameter("profile", profile);
        this.profile = profile;
    }
}
