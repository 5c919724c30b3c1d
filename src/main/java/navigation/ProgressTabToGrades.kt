/*
 * Bundles a user type, a profile and a grades mode into the navigation action towards the grades
 * screen. getArguments writes each value under its own key and chooses Parcelable or Serializable
 * storage separately for each type. It throws UnsupportedOperationException when a type supports
 * neither.
 */
package navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.torvobex.android.R
import com.torvobex.android.login.UserType
import com.torvobex.android.profile.model.Profile
import com.torvobex.android.progress.grades.GradesMode
import java.io.Serializable

public data class ProgressTabToGrades(
  public val userType: UserType,
  public val profile: Profile,
  public val mode: GradesMode
) : NavDirections {
  public override fun getActionId(): Int = R.id.progressTabToGrades

  public override fun getArguments(): Bundle {
      val result = Bundle()
      // An enum takes the Serializable branch, since every Java enum implements Serializable.
      if (Parcelable::class.java.isAssignableFrom(UserType::class.java)) {
        result.putParcelable("userType", this.userType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(UserType::class.java)) {
        result.putSerializable("userType", this.userType as Serializable)
      } else {
        throw UnsupportedOperationException(UserType::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // A failing type check anywhere in this sequence throws out of the method, so a partly
      // filled Bundle is never returned.
      if (Parcelable::class.java.isAssignableFrom(GradesMode::class.java)) {
        result.putParcelable("mode", this.mode as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(GradesMode::class.java)) {
        result.putSerializable("mode", this.mode as Serializable)
      } else {
        throw UnsupportedOperationException(GradesMode::class.java.name +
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

  // Hashed and printed in userType, mode, profile order, unlike the constructor order.
  public override fun hashCode(): Int {
    var result = userType.hashCode()
    // Each step multiplies by 31 before adding the next hash; field hashes 1, 2 and 3 give
    // (1*31+2)*31+3 = 1026.
    result = result * 31 + mode.hashCode()
    result = result * 31 + profile.hashCode()
    return result
  }

  /**
   * The text is built by plain concatenation, which calls each field's own toString.
   */
  public override fun toString(): String =
    "ProgressTabToGrades(userType=" + userType + ", mode=" + mode + ", profile=" + profile + ")"
}
