/*
 * Entry with code 1 holding a user profile that is not null-checked, so the profile may be null.
 */
package app.profile.directions;

import com.torvobex.android.profile.model.UserProfile;

public final class Reregister extends ProfileViewType {
  public final UserProfile userProfile;

  public Reregister(UserProfile userProfile) {
        super(1);
        this.userProfile = userProfile;
    }
}
