/*
 * Packs the navigation action from the payment tab to course selection, with a course mode and a
 * profile, into androidx Navigation directions. getArguments checks each argument's class at
 * runtime and stores it as Parcelable or Serializable; a type that is neither throws
 * UnsupportedOperationException.
 */
package app.payment.directions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.torvobex.android.R
import com.torvobex.android.payments.courses.CourseMode
import com.torvobex.android.profile.model.Profile
import java.io.Serializable

data class PaymentTabToCourseSelectionDirections(val mode: CourseMode, val profile: Profile) :
    NavDirections {
    override fun getActionId() = R.id.action_paymentTabFragment_to_courseSelectionFragment

    /**
     * Each cast below runs only after the isAssignableFrom check on that same class has passed.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
            val result = Bundle()
            when {
                // Parcelable is tried before Serializable; an enum CourseMode, for example, is not
                // Parcelable but is Serializable through java.lang.Enum, so it takes the second
                // branch.
                Parcelable::class.java.isAssignableFrom(CourseMode::class.java) -> {
                    result.putParcelable("mode", this.mode as Parcelable)
                }
                Serializable::class.java.isAssignableFrom(CourseMode::class.java) -> {
                    result.putSerializable("mode", this.mode as Serializable)
                }
                else -> throw UnsupportedOperationException(CourseMode::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            when {
                // Profile goes to putParcelable uncast, so it is declared Parcelable and this
                // branch is the one taken.
                Parcelable::class.java.isAssignableFrom(Profile::class.java) -> {
                    result.putParcelable("profile", this.profile)
                }
                Serializable::class.java.isAssignableFrom(Profile::class.java) -> {
                    result.putSerializable("profile", this.profile as Serializable)
                }
                else -> throw UnsupportedOperationException(Profile::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun toString(): String =
        "PaymentTabToCourseSelection(mode=" + mode + ", profile=" + profile + ")"
}
