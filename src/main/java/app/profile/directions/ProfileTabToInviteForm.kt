/*
 * Describes the navigation action from the profile tab to the invite form, passing one Profile
 * under the key "profile" in the Bundle that getArguments builds.
 */
package app.profile.directions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.torvobex.android.profile.model.Profile
import java.io.Serializable

data class ProfileTabToInviteForm(
        val profile: Profile
) : NavDirections {
    override fun getActionId() = com.torvobex.android.R.id.action_profileTabFragment_to_invite_form
    override fun getArguments(): Bundle {
            val result = Bundle()
            // Parcelable is checked before Serializable, so a Profile implementing both is stored
            // with putParcelable. One implementing neither makes every call throw.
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
