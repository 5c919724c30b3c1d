package app.timeslots;

import kotlin.jvm.internal.Intrinsics;

import com.torvobex.android.profile.model.AvailableTimeSlots;
import com.torvobex.android.profile.model.Profile;

public final class ShowTimeSlotsAction
        extends TimeSlotsAction
{
    public final AvailableTimeSlots slots;
    public final Profile profile;

    public ShowTimeSlotsAction(
            AvailableTimeSlots slots,
            Profile profile)
    {


        super();
        // Both arguments go through the null check by name before either field is set.
        Intrinsics.checkNotNullParameter(slots, "slots");
        Intrinsics.checkNotNullParameter(profile, "profile");
        this.slots = slots;
        this.profile = profile;
    }

}
