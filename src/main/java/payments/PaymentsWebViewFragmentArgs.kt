/*
 * Rebuilds the payment web view's arguments from its navigation bundle: the user type and mode as
 * serializables, the slot and profile as parcelables, the URL as a string.
 */
package payments

import android.os.Bundle
import androidx.navigation.NavArgs
import com.torvobex.android.login.UserType
import com.torvobex.android.payments.webview.PaymentMode
import com.torvobex.android.profile.model.Profile
import com.torvobex.android.profile.model.Slot

/**
 * The payment web view's arguments as the directions write them ("userType", "mode", "url", "slot", "profile"); the mode is read as
 * paymentMode.
 */
data class PaymentsWebViewFragmentArgs(
    val userType: UserType,
    val paymentMode: PaymentMode,
    val slot: Slot?,
    val profile: Profile,
    val url: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentsWebViewFragmentArgs {
            // The class loader is set first so that the parcelables can be unmarshalled into the
            // app's own classes.
            bundle.classLoader = PaymentsWebViewFragmentArgs::class.java.classLoader
            // A missing slot becomes null; a missing profile or url throws at !!, and a missing
            // userType or mode fails its non-null cast.
            return PaymentsWebViewFragmentArgs(
                bundle.getSerializable("userType") as UserType,
                bundle.getSerializable("mode") as PaymentMode,
                bundle.getParcelable("slot"),
                bundle.getParcelable<Profile>("profile")!!,
                bundle.getString("url")!!
            )
        }
    }
}
