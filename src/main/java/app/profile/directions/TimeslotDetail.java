/*
 * Entry with code 41 pairing a required ProfileSlots with a user profile that is not null-checked
 * and may be null.
 */
package app.profile.directions;

import com.torvobex.android.profile.model.ProfileSlots;
import com.torvobex.android.profile.model.UserProfile;

import kotlin.jvm.internal.Intrinsics;

public final class TimeslotDetail extends ProfileViewType {
  public final ProfileSlots profileSlots;
    public final UserProfile userProfile;

    public TimeslotDetail(ProfileSlots profileSlots, UserProfile userProfile) {
        super(41);
        Intrinsics.checkNotNullParameter(profileSlots, "profileSlots");
        this.profileSlots = profileSlots;
        this.userProfile = userProfile;
    }
}
