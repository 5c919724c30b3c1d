package app.timeslots;

import kotlin.jvm.internal.Intrinsics;

import app.bindings.TitleRowBinding;

import com.torvobex.android.profile.timeslots.TimeSlotsCallback;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the header binding, an enabled flag and a callback. The binding's root view is handed to
 * the ViewHolder.
 */
public final class TimeSlotsCallbackHolder
        extends RecyclerView.ViewHolder {
    public final TitleRowBinding request;
    public final boolean enabled;
    public final TimeSlotsCallback callback;

    public TimeSlotsCallbackHolder(
            TitleRowBinding request,
            boolean enabled,
            TimeSlotsCallback callback
    ) {
        super(request.getRoot());
        // Only the callback goes through the null check. The binding and the flag are stored as given.
        Intrinsics.checkNotNullParameter(callback, "callback");

        this.request = request;
        this.enabled = enabled;
        this.callback = callback;
    }

}
