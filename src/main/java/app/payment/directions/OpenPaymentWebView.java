/*
 * State that asks the payments screen to open a payment web page; it carries the url, the payment
 * mode and the profile, and only the mode is checked for null at construction.
 */
package app.payment.directions;

import com.torvobex.android.payments.webview.PaymentMode;
import com.torvobex.android.profile.model.Profile;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the payment page at the given url for a profile.
 */
public final class OpenPaymentWebView extends PaymentsState {
    public final String url;
    public final PaymentMode mode;
    public final Profile profile;

    public OpenPaymentWebView(String url, PaymentMode mode, Profile profile) {
        super();
        Intrinsics.checkNotNullParameter(mode, "mode");
        this.url = url;
        this.mode = mode;
        this.profile = profile;
    }
}
