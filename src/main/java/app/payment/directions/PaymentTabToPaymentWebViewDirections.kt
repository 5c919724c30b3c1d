/*
 * Builds the navigation action from the payment tab to the payment web view, carrying user type,
 * payment mode, URL, profile and an optional slot. getArguments checks each non-string argument's
 * class at runtime and stores it as Parcelable, else Serializable. For userType, mode and profile
 * it throws UnsupportedOperationException when the type is neither.
 */
package app.payment.directions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.torvobex.android.R
import com.torvobex.android.login.UserType
import com.torvobex.android.payments.webview.PaymentMode
import com.torvobex.android.profile.model.Profile
import com.torvobex.android.profile.model.Slot
import java.io.Serializable

/**
 * slot is the only nullable property; the other four are always put into the Bundle.
 */
data class PaymentTabToPaymentWebViewDirections(val userType: UserType,
        val mode: PaymentMode, val url: String,
        val profile: Profile, val slot: Slot?) : NavDirections {
    override fun getActionId() = R.id.action_paymentTabFragment_to_paymentWebViewActivity

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
            val result = Bundle()
            // As elsewhere, Parcelable is checked first; an enum UserType is not Parcelable but is
            // Serializable, so it is stored with putSerializable.
            if (Parcelable::class.java.isAssignableFrom(UserType::class.java)) {
                result.putParcelable("userType", this.userType as Parcelable)
            }
            else if (Serializable::class.java.isAssignableFrom(UserType::class.java)) {
                result.putSerializable("userType", this.userType as Serializable)
            } else {
                throw UnsupportedOperationException(UserType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(PaymentMode::class.java)) {
                result.putParcelable("mode", this.mode as Parcelable)
            }
            else if (Serializable::class.java.isAssignableFrom(PaymentMode::class.java)) {
                result.putSerializable("mode", this.mode as Serializable)
            } else {
                throw UnsupportedOperationException(PaymentMode::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A String needs no type check and is stored directly under "url".
            result.putString("url", this.url)
            // slot may be null: both putParcelable and the nullable Serializable cast accept null,
            // so a null slot is stored as a null value under "slot".
            if (Parcelable::class.java.isAssignableFrom(Slot::class.java)) {
                result.putParcelable("slot", this.slot)
            }
            else if (Serializable::class.java.isAssignableFrom(Slot::class.java)) {
                result.putSerializable("slot", this.slot as Serializable?)
            }
            // Profile is passed to putParcelable without a cast, so it is a Parcelable type and
            // this first branch applies.
            if (Parcelable::class.java.isAssignableFrom(Profile::class.java)) {
                result.putParcelable("profile", this.profile)
            }
            else if (Serializable::class.java.isAssignableFrom(Profile::class.java)) {
                result.putSerializable("profile", this.profile as Serializable)
            } else {
                throw UnsupportedOperationException(Profile::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    /**
     * Each property is printed after its name, so a null slot shows as "slot=null".
     */
    override fun toString(): String =
        "PaymentTabToPaymentWebView(userType=" + userType + ", mode=" + mode + ", url=" + url +
                ", profile=" + profile + ", slot=" + slot + ")"
}
