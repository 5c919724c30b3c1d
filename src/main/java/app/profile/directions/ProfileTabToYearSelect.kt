/*
 * Describes the navigation action from the profile tab to year selection, passing an optional
 * array of alternative accounts and a UserType in the argument Bundle.
 */
package app.profile.directions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.torvobex.android.login.UserType
import com.torvobex.android.profile.model.AlternativeAccount
import java.io.Serializable

data class ProfileTabToYearSelect(
    val accounts: Array<AlternativeAccount>?,
    val userType: UserType
) : NavDirections {
    override fun getActionId() = com.torvobex.android.R.id.action_profileTabFragment_to_year_select
    override fun getArguments(): Bundle {
            val result = Bundle()
            result.putParcelableArray("accounts", this.accounts)
            if (Parcelable::class.java.isAssignableFrom(UserType::class.java)) {
                result.putParcelable("userType", this.userType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(UserType::class.java)) {
                result.putSerializable("userType", this.userType as Serializable)
            } else {
                throw UnsupportedOperationException(UserType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
