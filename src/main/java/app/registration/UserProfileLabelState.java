/*
 * Adds a label and an integer count to a user profile state; only the user profile is
 * null-checked, and the label and count are stored as given.
 */
package app.registration;

import com.torvobex.android.profile.model.UserProfile;

import checks.ArgumentChecks;

public final class UserProfileLabelState extends BaseUserProfileState {

    public final String label;

    public final int count;

    public UserProfileLabelState(UserProfile userProfile, String label, int count) {
        super(userProfile);
        ArgumentChecks.checkNotNullParameter("userProfile", userProfile);
        this.label = label;
        this.count = count;
    }
}
