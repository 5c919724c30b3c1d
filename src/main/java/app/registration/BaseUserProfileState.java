package app.registration;

import com.torvobex.android.profile.model.UserProfile;

/**
 * Base state holding a user profile
 */
public abstract class BaseUserProfileState {

    public final UserProfile userProfile;

    /**
     * Stores the profile without a null check. Subclasses do their own checks.
     */
    public BaseUserProfileState(UserProfile userProfile) {
        this.userProfile = userProfile;
    }
}
