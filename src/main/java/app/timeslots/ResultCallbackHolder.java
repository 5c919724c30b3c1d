package app.timeslots;

import app.bindings.ResultBinding;

import o0.f0_2;

public final class ResultCallbackHolder
        extends f0_2
{
    public final ResultBinding request;
    public final ResultCallback callback;

    public ResultCallbackHolder(
            ResultBinding request,
            ResultCallback callback)
    {
        super(request.root);
        // The callback goes through Y4.f_2.e. The binding's root view was already handed to f0_2.
        Y4.f_2.e("callback", callback);
        this.request = request;
        this.callback = callback;
    }





}
