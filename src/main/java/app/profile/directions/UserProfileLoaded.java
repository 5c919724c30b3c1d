package app.profile.directions;

import com.torvobex.android.profile.model.UserProfile;

public final class UserProfileLoaded extends ProfileEvent {
  public final UserProfile userProfile;

  /**
   * The user profile may be null; no check is made.
   */
  public UserProfileLoaded(UserProfile userProfile) {
        super(1);
        this.userProfile = userProfile;
    }
}
