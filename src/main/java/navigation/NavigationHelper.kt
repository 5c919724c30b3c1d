package navigation

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.torvobex.android.MainActivity
import com.torvobex.android.profile.model.UserProfile
import okio.ByteString
import okio.Options

/**
 * Intents between the app's screens.
 */
object NavigationHelper {
    /** Opens the main screen for a logged-in user. */
    @JvmStatic
    fun createIntent(context: Context, profile: UserProfile): Intent = MainActivity.newIntent(context, profile)

    /** The navigation controller that hosts this fragment (the click hubs navigate through it). */
    @JvmStatic
    fun findNavController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)

    /** The fragment's navigation controller as a delayed back step uses it (DispatchRunnable kind 1). */
    @JvmStatic
    fun findController(fragment: Fragment): BackNavigator = BackNavigator(findNavController(fragment))

    /** navigateBack() pops the controller's back stack. */
    class BackNavigator(val controller: NavController) {
        // Returns popBackStack's result, which is false when the back stack had nothing to pop, so
        // the caller can tell the step did nothing. Each BackNavigator keeps the controller found
        // when findController ran.
        fun navigateBack(): Boolean = controller.popBackStack()
    }

    /** okio's Options.of under the name SlotPair calls: the byte strings as a set to select among. */
    @JvmStatic
    fun optionsOf(vararg byteStrings: ByteString): Options = Options.of(*byteStrings)
}
