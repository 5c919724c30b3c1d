package app.timeslots;

import com.torvobex.android.profile.model.UserProfile;

public final class ShowUserProfileAction
        extends TimeSlotsAction
{
    public final UserProfile userProfile;

    public ShowUserProfileAction(
            UserProfile userProfile
    ) {
        super();
        // The profile goes through Y4.f_2.e by name before it is stored.
        Y4.f_2.e("userProfile", userProfile);
        this.userProfile = userProfile;
    }
}
