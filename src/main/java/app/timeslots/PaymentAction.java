package app.timeslots;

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
        // Only mode goes through Y4.f_2.e. The url and slot are stored unchecked.
        Y4.f_2.e("mode", mode);
        this.mode = mode;
        this.url = url;
        this.slot = slot;
    }
}
