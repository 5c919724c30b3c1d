/*
 * Pairs a user profile, stored by the base class, with a student profile, and hands each one to
 * ArgumentChecks.checkNotNullParameter.
 */
package app.registration;

import androidx.annotation.NonNull;

import com.torvobex.android.profile.model.Profile;
import com.torvobex.android.profile.model.UserProfile;

import checks.ArgumentChecks;

/**
 * User Profile w/ Student Profile
 */
public final class UserAndStudentProfileState extends BaseUserProfileState {

    /** the student's profile */
    @NonNull
    public final Profile studentProfile;

    public UserAndStudentProfileState(UserProfile userProfile, @NonNull Profile studentProfile) {
        super(userProfile);
        // Java requires the super call first, so userProfile is stored in the base field before
        // its null check runs.
        ArgumentChecks.checkNotNullParameter("userProfile", userProfile);
        ArgumentChecks.checkNotNullParameter("studentProfile", studentProfile);
        this.studentProfile = studentProfile;
    }
}
