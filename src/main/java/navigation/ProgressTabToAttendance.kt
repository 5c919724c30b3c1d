/*
 * Packages a Profile as the only argument of the navigation action to the attendance screen:
 * getActionId names the target and getArguments builds the Bundle that the destination reads under
 * the key "profile".
 */
package navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.torvobex.android.R
import com.torvobex.android.profile.model.Profile
import java.io.Serializable

public data class ProgressTabToAttendance(
  public val profile: Profile
) : NavDirections {
  public override fun getActionId(): Int = R.id.progressTabToAttendance

  public override fun getArguments(): Bundle {
      val result = Bundle()
      // Parcelable is checked before Serializable, so a type that implements both is stored as a
      // Parcelable.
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
