/*
 * Holds only a user profile, passed unchecked to the base class.
 */
package app.registration;

import com.torvobex.android.profile.model.UserProfile;

public final class UserProfileOnlyState extends BaseUserProfileState {

    public UserProfileOnlyState(UserProfile userProfile) {
        super(userProfile);
    }
}
