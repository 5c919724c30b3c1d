package startupflow

import android.media.MediaPlayer
import com.torvobex.android.startup.StartupActivity

/**
 * When the video ends: the tab shell with the user's profile if start-up logged in, otherwise the
 * login screen.
 */
class StartupVideoCompletionListener(private val activity: StartupActivity) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(player: MediaPlayer?) {
        val viewModel = activity.viewModel
        // A null profile always leads to LOGIN.
        viewModel.mutableState.value =
            viewModel.profile?.let { StartupState.Navigate(it) } ?: StartupState.LOGIN
    }
}
