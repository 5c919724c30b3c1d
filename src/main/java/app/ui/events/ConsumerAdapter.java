/*
 * Passes each Play services success result straight to a Kotlin Function1. Both branches of the
 * type switch run the same steps, so the type value does not change what happens.
 */
package app.ui.events;


import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ConsumerAdapter implements OnSuccessListener {
    public final int type;
    public final Function1 callback;

    public ConsumerAdapter(Function1 callback, int type) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object result) {
        switch (type) {
            case 0:
                {
                    Function1 function = this.callback;
                    // A null callback fails here, before the result is delivered.
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(result);
                    return;
                }
            default:
                {
                    Function1 function = this.callback;
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(result);
                    return;
                }
        }
    }
}
