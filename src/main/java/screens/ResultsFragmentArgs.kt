package screens

import android.os.Bundle
import androidx.navigation.NavArgs
import com.torvobex.android.profile.model.Profile

/**
 * The student whose progress is shown (the results and attendance screens read it), under the
 * "profile" key ProgressTabToResults and ProgressTabToAttendance write.
 */
data class ResultsFragmentArgs(val profile: Profile) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ResultsFragmentArgs {
            // Without the class loader, getParcelable cannot recreate the app's own Profile class
            // from the bundle.
            bundle.setClassLoader(ResultsFragmentArgs::class.java.classLoader)
            // A missing key and a key stored as null fail with different messages, so both checks
            // are kept.
            if (!bundle.containsKey("profile")) {
                throw IllegalArgumentException("Required argument \"profile\" is missing and does not have an android:defaultValue")
            }
            val profile = bundle.getParcelable<Profile>("profile")
                ?: throw IllegalArgumentException("Argument \"profile\" is marked as non-null but was passed a null value.")
            return ResultsFragmentArgs(profile)
        }
    }
}
