package app.timeslots;

import com.torvobex.android.profile.model.Slot;

/**
 * The slot is stored as given. There is no null check, unlike the other actions.
 */
public final class SlotAction
        extends TimeSlotsAction
{
    public final Slot slot;

    public SlotAction(Slot slot)
    {
        this.slot = slot;
    }
}
