package app.timeslots;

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
        // Both arguments go through Y4.f_2.e by name before either field is set.
        Y4.f_2.e("slots", slots);
        Y4.f_2.e("profile", profile);
        this.slots = slots;
        this.profile = profile;
    }

}
