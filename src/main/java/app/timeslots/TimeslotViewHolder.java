package app.timeslots;

import kotlin.jvm.internal.Intrinsics;

import app.bindings.TitleRowBinding;

import com.torvobex.android.profile.timeslots.TimeSlotsCallback;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps a time slot row's binding, an enabled flag and a callback. The binding's root view is
 * handed to the ViewHolder.
 */
public final class TimeslotViewHolder
        extends RecyclerView.ViewHolder {
    public final TitleRowBinding binding;
    public final boolean enabled;
    public final TimeSlotsCallback callback;

    /**
     * All three values are kept as given; only callback is null-checked.
     */
    public TimeslotViewHolder(
            TitleRowBinding binding,
            boolean enabled,
            TimeSlotsCallback callback
    ) {
        // super must come first, so a null binding fails here on getRoot(), before the callback
        // check runs.
        super(binding.getRoot());
        // Only the callback goes through the null check. The binding and the flag are stored as given.
        Intrinsics.checkNotNullParameter(callback, "callback");

        this.binding = binding;
        this.enabled = enabled;
        this.callback = callback;
    }

}
