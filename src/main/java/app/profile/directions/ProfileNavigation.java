package app.profile.directions;

import com.torvobex.android.profile.model.Profile;

import util.ParameterChecks;

public final class ProfileNavigation extends NavigationEvent {
  public final Profile profile;

  /**
   * A null profile is rejected before the field is set.
   */
  public ProfileNavigation(Profile profile) {
        super();
        ParameterChecks.checkNotNullParameter("profile", profile);
        this.profile = profile;
    }
}
