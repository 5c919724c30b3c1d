package registration

import android.os.Bundle
import androidx.navigation.NavDirections
import com.torvobex.android.R
import com.torvobex.android.login.UserType
import com.torvobex.android.payments.courses.CourseMode
import com.torvobex.android.profile.model.Profile
import com.torvobex.android.progress.grades.GradesMode

/**
 * The registration graph's actions (xml/registration_navigation). Each stores its values under the
 * argument names its destination's Args read back.
 */

/** The registration form or the invite form to the course step. */
data class RegistrationCourseDirections(val userType: UserType, val mode: CourseMode, val profile: Profile) : NavDirections {
    override fun getActionId() = R.id.action_registration_to_course

    override fun getArguments() = Bundle().apply {
        // These keys must match the names the course destination's Args read; renaming either side
        // breaks the lookup.
        putSerializable("userType", userType)
        putSerializable("mode", mode)
        putParcelable("profile", profile)
    }
}

/** The registration form to the invite form for the account the registration connected (its id and e-mail). */
data class RegistrationInviteDirections(val connectedId: Int, val userType: UserType, val profile: Profile, val emailAddress: String?) : NavDirections {
    override fun getActionId() = R.id.action_registration_to_invite

    override fun getArguments() = Bundle().apply {
        // Stored as an int, so the invite destination must read it with getInt.
        putInt("connectedId", connectedId)
        putSerializable("userType", userType)
        putParcelable("profile", profile)
        // emailAddress may be null and is stored as null, so the reader must accept a missing
        // address.
        putString("emailAddress", emailAddress)
    }
}

/** The course step to the grades, in the given mode. */
data class RegisterCourseDirections(val userType: UserType, val profile: Profile, val mode: GradesMode) : NavDirections {
    override fun getActionId() = R.id.action_registration_to_grades

    override fun getArguments() = Bundle().apply {
        putSerializable("userType", userType)
        putParcelable("profile", profile)
        // "mode" holds a GradesMode here but a CourseMode in RegistrationCourseDirections; each
        // destination casts to its own type.
        putSerializable("mode", mode)
    }
}
