package startupflow

import android.media.MediaPlayer
import com.torvobex.android.R
import com.torvobex.android.startup.StartupActivity

/**
 * When the video ends: the profile tab if start-up logged in, otherwise the login screen.
 */
class StartupVideoCompletionListener(private val activity: StartupActivity) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(player: MediaPlayer?) {
        val viewModel = activity.viewModel
        viewModel.mutableState.value =
            if (viewModel.profile != null) StartupState.Navigate(R.id.profile) else StartupState.LOGIN
    }
}
