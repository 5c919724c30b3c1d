package navigation

import android.content.Context
import android.content.Intent
import com.torvobex.android.MainActivity
import com.torvobex.android.profile.model.UserProfile

/**
 * Intents between the app's screens.
 */
object NavigationHelper {
    /** Opens the main screen for a logged-in user. */
    @JvmStatic
    fun createIntent(context: Context, profile: UserProfile): Intent = MainActivity.newIntent(context, profile)
}
