/*
 * Wraps a Profile as the only argument of the navigation action to the results screen, stored
 * under "profile" in the Bundle that getArguments returns.
 */
package navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.torvobex.android.R
import com.torvobex.android.profile.model.Profile
import java.io.Serializable

public data class ProgressTabToResults(
  public val profile: Profile
) : NavDirections {
  public override fun getActionId(): Int = R.id.progressTabToResults

  public override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(Profile::class.java)) {
        // Passing profile without a cast compiles only because Profile is statically a Parcelable,
        // so this branch is the one taken at run time.
        result.putParcelable("profile", this.profile)
      } else if (Serializable::class.java.isAssignableFrom(Profile::class.java)) {
        result.putSerializable("profile", this.profile as Serializable)
      } else {
        throw UnsupportedOperationException(Profile::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
}
