/*
 * Wraps a navigation action id and three arguments (user type, profile, timeslot mode) so that the
 * navigation library can read the id and then an argument Bundle. getArguments builds a new Bundle
 * on each call. It stores each argument as Parcelable or Serializable, depending on which
 * interface its declared class implements, and throws if a class implements neither.
 */
package app.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.torvobex.android.R
import com.torvobex.android.login.UserType
import com.torvobex.android.profile.model.Profile
import com.torvobex.android.profile.timeslots.TimeSlotsMode
import java.io.Serializable

data class GradeToTimeslotsDirections(
        val userType: UserType,
        val profile: Profile,
        val mode: TimeSlotsMode
) : NavDirections {
    override fun getActionId(): Int = R.id.action_gradeFragment_to_timeslotsFragment

    override fun getArguments(): Bundle {
            val result = Bundle()
            // The check is made on the declared class, not the runtime instance, so every value of
            // a type takes the same branch; Parcelable is chosen first when a type implements both
            // interfaces.
            if (Parcelable::class.java.isAssignableFrom(UserType::class.java)) {
                result.putParcelable("userType", userType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(UserType::class.java)) {
                result.putSerializable("userType", userType as Serializable)
            } else {
                // This exception is not caught here, so it leaves getArguments and no Bundle is
                // returned.
                throw UnsupportedOperationException(UserType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(TimeSlotsMode::class.java)) {
                result.putParcelable("mode", mode as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TimeSlotsMode::class.java)) {
                result.putSerializable("mode", mode as Serializable)
            } else {
                throw UnsupportedOperationException(TimeSlotsMode::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(Profile::class.java)) {
                result.putParcelable("profile", profile as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Profile::class.java)) {
                result.putSerializable("profile", profile as Serializable)
            } else {
                throw UnsupportedOperationException(Profile::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun hashCode(): Int {
        // Combines the fields in the order userType, mode, profile with multiplier 31; for
        // example, hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026, and Int overflow simply wraps.
        return (userType.hashCode() * 31 + mode.hashCode()) * 31 + profile.hashCode()
    }

    override fun toString(): String {
        return "GradeToTimeslots(userType=" + userType + ", mode=" + mode + ", profile=" + profile + ")"
    }
}
