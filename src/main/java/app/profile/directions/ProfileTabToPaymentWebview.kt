/*
 * Describes the navigation action from the profile tab to the payment webview, carrying a user
 * type, a payment mode, an optional url, the profile and an optional slot. getArguments copies
 * them into a Bundle under "userType", "mode", "url", "slot" and "profile". It chooses
 * putParcelable or putSerializable from each field's declared class. If a required field's class
 * implements neither, the call throws UnsupportedOperationException and returns no Bundle.
 */
package app.profile.directions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.torvobex.android.login.UserType
import com.torvobex.android.payments.webview.PaymentMode
import com.torvobex.android.profile.model.Profile
import com.torvobex.android.profile.model.Slot
import java.io.Serializable

data class ProfileTabToPaymentWebview(
        val userType: UserType,
        val mode: PaymentMode,
        val url: String?,
        val profile: Profile,
        val slot: Slot? = null
) : NavDirections {
    override fun getActionId() = com.torvobex.android.R.id.action_profileTabFragment_to_payment_webview
    override fun getArguments(): Bundle {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(UserType::class.java)) {
                result.putParcelable("userType", this.userType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(UserType::class.java)) {
                result.putSerializable("userType", this.userType as Serializable)
            } else {
                throw UnsupportedOperationException(UserType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(PaymentMode::class.java)) {
                result.putParcelable("mode", this.mode as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PaymentMode::class.java)) {
                result.putSerializable("mode", this.mode as Serializable)
            } else {
                throw UnsupportedOperationException(PaymentMode::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A null url is stored as a null value under the key rather than skipped.
            result.putString("url", this.url)
            // Unlike the other fields, slot has no throwing else branch and is cast to a nullable
            // type. A null slot is stored as null, and a Slot class implementing neither interface
            // leaves the key out entirely.
            if (Parcelable::class.java.isAssignableFrom(Slot::class.java)) {
                result.putParcelable("slot", this.slot as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Slot::class.java)) {
                result.putSerializable("slot", this.slot as Serializable?)
            }
            if (Parcelable::class.java.isAssignableFrom(Profile::class.java)) {
                result.putParcelable("profile", this.profile as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Profile::class.java)) {
                result.putSerializable("profile", this.profile as Serializable)
            } else {
                throw UnsupportedOperationException(Profile::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
