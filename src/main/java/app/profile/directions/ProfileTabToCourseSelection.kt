/*
 * Describes the navigation action from the profile tab to course selection, carrying a CourseMode
 * and a Profile. A NavController given this object reads getActionId to pick the action and
 * getArguments to build the destination's argument Bundle under the keys "mode" and "profile".
 */
package app.profile.directions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.torvobex.android.payments.courses.CourseMode
import com.torvobex.android.profile.model.Profile
import java.io.Serializable

data class ProfileTabToCourseSelection(
        val mode: CourseMode,
        val profile: Profile
) : NavDirections {
    override fun getActionId() = com.torvobex.android.R.id.action_profileTabFragment_to_course_selection
    override fun getArguments(): Bundle {
            val result = Bundle()
            // The branch depends only on the declared class CourseMode, not on the instance, so
            // every call takes the same path. An enum lands in the Serializable branch because
            // Java enums implement Serializable.
            if (Parcelable::class.java.isAssignableFrom(CourseMode::class.java)) {
                result.putParcelable("mode", this.mode as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CourseMode::class.java)) {
                result.putSerializable("mode", this.mode as Serializable)
            } else {
                throw UnsupportedOperationException(CourseMode::class.java.name +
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
