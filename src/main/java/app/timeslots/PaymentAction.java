package app.timeslots;

import kotlin.jvm.internal.Intrinsics;

import com.torvobex.android.payments.webview.PaymentMode;
import com.torvobex.android.profile.model.Slot;

public final class PaymentAction
        extends TimeSlotsAction
{
    public final PaymentMode mode;
    public final String url;
    public final Slot slot;

    public PaymentAction(
            PaymentMode mode,
            String url,
            Slot slot
    ) {
        super();
        // Only mode goes through the null check. The url and slot are stored unchecked.
        Intrinsics.checkNotNullParameter(mode, "mode");
        this.mode = mode;
        this.url = url;
        this.slot = slot;
    }
}
