package app.timeslots;

import kotlin.jvm.internal.Intrinsics;

import com.torvobex.android.profile.model.Slot;

public final class SlotSelectedState
        extends UiState
{
    public final Slot slot;

    public SlotSelectedState(
            Slot slot)
    {
        // Code 3 marks this state. The slot goes through the null check before it is stored.
        super(3);
        Intrinsics.checkNotNullParameter(slot, "slot");
        this.slot = slot;
    }
}
