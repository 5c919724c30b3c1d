package app.timeslots;

import com.torvobex.android.profile.model.Slot;

public final class SlotSelectedState
        extends UiState
{
    public final Slot slot;

    public SlotSelectedState(
            Slot slot)
    {
        // Code 3 marks this state. The slot goes through Y4.f_2.e before it is stored.
        super(3);
        Y4.f_2.e(
                "slot", slot);
        this.slot = slot;
    }
}
