/*
 * Describes the navigation from the timeslots screen to the payment screen, carrying a user type,
 * a payment mode, a URL, a profile and an optional slot. getArguments packs each value into a new
 * Bundle under its own key. It picks putParcelable or putSerializable by checking at runtime which
 * interface the declared class implements. When a required argument's class implements neither, it
 * throws UnsupportedOperationException.
 */
package app.timeslots

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.torvobex.android.R
import com.torvobex.android.login.UserType
import com.torvobex.android.payments.webview.PaymentMode
import com.torvobex.android.profile.model.Profile
import com.torvobex.android.profile.model.Slot
import java.io.Serializable

data class TimeslotsToPaymentAction  constructor(
    val userType: UserType,
    val mode: PaymentMode,
    val url: String,
    val profile: Profile,
    val slot: Slot?
): NavDirections {
    override fun getActionId() = R.id.action_timeslotsFragment_to_paymentFragment

    override fun getArguments(): Bundle {
        val bundle = Bundle()
        // The check is made on the class, not the instance, so every call takes the same branch;
        // an enum type takes the Serializable branch because java.lang.Enum implements
        // Serializable.
        if (Parcelable::class.java.isAssignableFrom(UserType::class.java)) {
            bundle.putParcelable("userType", this.userType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserType::class.java)) {
            bundle.putSerializable("userType", this.userType as Serializable)
        } else {
            throw UnsupportedOperationException(UserType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        if (Parcelable::class.java.isAssignableFrom(PaymentMode::class.java)) {
            bundle.putParcelable("mode", this.mode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentMode::class.java)) {
            bundle.putSerializable("mode", this.mode as Serializable)
        } else {
            throw UnsupportedOperationException(PaymentMode::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        // url is stored as a plain String with no type check.
        bundle.putString("url", this.url)
        // slot may be null; unlike the other arguments, a Slot implementing neither interface is
        // just left out, with no exception.
        if (Parcelable::class.java.isAssignableFrom(Slot::class.java)) {
            // Bundle accepts null values, so a null slot is stored as a null entry under "slot"
            // rather than being left out; the nullable cast below keeps that true on the
            // Serializable path.
            bundle.putParcelable("slot", this.slot)
        } else if (Serializable::class.java.isAssignableFrom(Slot::class.java)) {
            bundle.putSerializable("slot", this.slot as Serializable?)
        }

        // profile is non-null, so the cast in the Serializable fallback never meets a null.
        if (Parcelable::class.java.isAssignableFrom(Profile::class.java)) {
            bundle.putParcelable("profile", this.profile)
        } else if (Serializable::class.java.isAssignableFrom(Profile::class.java)) {
            bundle.putSerializable("profile", this.profile as Serializable)
        } else {
            throw UnsupportedOperationException(Profile::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return bundle
    }

    override fun toString(): String {
        return "TimeslotsToPayment(userType=$userType, mode=$mode, url=$url, profile=$profile, slot=$slot)"
    }
}
