package app.timeslots;

import kotlin.jvm.internal.Intrinsics;

import com.torvobex.android.profile.model.UserProfile;

public final class ShowUserProfileAction
        extends TimeSlotsAction
{
    public final UserProfile userProfile;

    public ShowUserProfileAction(
            UserProfile userProfile
    ) {
        super();
        // The profile goes through the null check by name before it is stored.
        Intrinsics.checkNotNullParameter(userProfile, "userProfile");
        this.userProfile = userProfile;
    }
}
