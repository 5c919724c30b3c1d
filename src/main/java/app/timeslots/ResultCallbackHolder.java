package app.timeslots;

import kotlin.jvm.internal.Intrinsics;

import app.bindings.ResultBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class ResultCallbackHolder
        extends RecyclerView.ViewHolder
{
    public final ResultBinding binding;
    public final ResultCallback callback;

    public ResultCallbackHolder(
            ResultBinding binding,
            ResultCallback callback)
    {
        super(binding.root);
        // The callback goes through the null check. The binding's root view was already handed to the ViewHolder.
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.binding = binding;
        this.callback = callback;
    }





}
