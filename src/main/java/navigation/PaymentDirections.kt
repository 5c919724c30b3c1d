package navigation

import androidx.navigation.NavDirections
import app.profile.directions.ProfileTabToPaymentWebview
import com.torvobex.android.login.UserType
import com.torvobex.android.payments.webview.PaymentMode
import com.torvobex.android.profile.model.Profile

/**
 * The profile tab's action to the payment web view (ProfileFragment pays through it).
 */
object PaymentDirections {
    /**
     * The action takes url before profile, unlike this method's order; keep them matched when
     * either signature changes.
     */
    @JvmStatic
    fun toPaymentWebView(userType: UserType, mode: PaymentMode, profile: Profile, url: String): NavDirections =
        ProfileTabToPaymentWebview(userType, mode, url, profile)
}
