/*
 * Describes the navigation action from the profile tab to the time slots screen, carrying a
 * UserType, a Profile and a TimeSlotsMode. getArguments writes "userType", then "mode", then
 * "profile". If one field's class can't be stored, the exception stops the method before the later
 * keys are written, and no Bundle is returned.
 */
package app.profile.directions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.torvobex.android.login.UserType
import com.torvobex.android.profile.model.Profile
import com.torvobex.android.profile.timeslots.TimeSlotsMode
import java.io.Serializable

data class ProfileTabToTimeslots(
        val userType: UserType,
        val profile: Profile,
        val mode: TimeSlotsMode
) : NavDirections {
    /**
     * The navigation graph resolves this id to the destination that receives the Bundle built
     * below.
     */
    override fun getActionId() = com.torvobex.android.R.id.action_profileTabFragment_to_timeslots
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
            // The write order differs from the constructor order: mode is written before profile.
            // The key "mode" is shared with other directions that carry their own mode types, so
            // the receiving screen must read it as TimeSlotsMode.
            if (Parcelable::class.java.isAssignableFrom(TimeSlotsMode::class.java)) {
                result.putParcelable("mode", this.mode as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TimeSlotsMode::class.java)) {
                result.putSerializable("mode", this.mode as Serializable)
            } else {
                throw UnsupportedOperationException(TimeSlotsMode::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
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
