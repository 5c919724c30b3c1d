/*
 * Runs the launch screen. It reads the first-run flag and the last signed-in Google account, then
 * starts a login through the view model, either directly or after a silent Google sign-in whose
 * result goes to StartupSignInListener. The view model's StartupState decides what happens next:
 * it plays one of two bundled intro videos, or it opens MainActivity or LoginActivity. Both ways
 * of leaving the screen clear the first-run flag, so later launches report that this is not the
 * first run.
 */
package com.torvobex.android.startup

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import bindings.StartupBinding
import compat.setAudioFocusNone
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.torvobex.android.MainActivity
import com.torvobex.android.R
import com.torvobex.android.base.BaseActivity
import com.torvobex.android.login.LoginActivity
import com.torvobex.android.login.LoginRepository
import kotlin.LazyThreadSafetyMode
import preferences.Prefs
import startupflow.StartupState
import startupflow.StartupVideoCompletionListener
import util.appContext
import util.prepareVideo
import util.setBooleanPreference
import viewmodels.StartupViewModelFactory

class StartupActivity : BaseActivity() {

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the binding must be first read on the main
     * thread, which happens during onCreate through getContentBinding.
     */
    private val startupBinding by lazy(LazyThreadSafetyMode.NONE) {
        StartupBinding.inflate(layoutInflater)
    }

    /**
     * The factory gives the view model the shared LoginRepository instance. The view model
     * survives configuration changes, so the login state is not rebuilt on rotation.
     */
    private val startupViewModel: StartupViewModel by viewModels { StartupViewModelFactory(LoginRepository.instance) }

    override fun getContentBinding() = startupBinding

    override fun getViewModel() = startupViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Status bar icons for a dark background.
        val decorView = window.decorView
        val insetsController = WindowCompat.getInsetsController(window, decorView)
        insetsController?.setAppearanceLightStatusBars(false)

        // Initialize view model.
        viewModel.initialize()

        // The listener gets this activity so that it can react when an intro video finishes
        // playing.
        contentBinding.startupVideoView.setOnCompletionListener(StartupVideoCompletionListener(this))

        // Observe view model state.
        viewModel.state.observe(this) { state: StartupState ->
            when (state) {
                // FIRST_VIDEO plays the full intro, and SECOND_VIDEO plays the short one. The view
                // model chooses between them.
                StartupState.FIRST_VIDEO -> playStartupVideo(
                    this,
                    R.raw.startup_video
                )

                StartupState.SECOND_VIDEO -> playStartupVideo(
                    this,
                    R.raw.startup_video_short
                )

                is StartupState.Navigate -> {
                    // The flag is cleared before the next screen starts, so the next launch reads
                    // first_run as false and passes that to the login call.
                    val intent = MainActivity.newIntent(this, state.destination)
                    setBooleanPreference("first_run", false)
                    startActivity(intent)
                }

                StartupState.LOGIN -> {
                    val intent = Intent(this@StartupActivity, LoginActivity::class.java)
                    setBooleanPreference("first_run", false)
                    startActivity(intent)
                }
            }
        }

        // Get is first run preference.
        val isFirstRun = Prefs.getPreferences(appContext())
            .getBoolean("first_run", true)

        // Get signed in account.
        val account = GoogleSignIn.getLastSignedInAccount(applicationContext)

        // Attempt login without a signed in account.
        if (account == null) {
            // With no cached Google account, the view model gets only the first-run flag and
            // chooses the next state from that.
            viewModel.parentLogin(isFirstRun)

        } else {

            // Create sign in options.
            val options = GoogleSignInOptions.Builder(
                GoogleSignInOptions.DEFAULT_SIGN_IN
            )
                .requestIdToken(appContext().getString(R.string.clientId))
                .requestEmail()
                .requestProfile()
                .build()

            // Build google sign in client.
            val client = GoogleSignIn.getClient(applicationContext, options)

            // Attempt silent login.
            val task = client.silentSignIn()

            // Respond silent log in task.
            task.addOnCompleteListener(StartupSignInListener(this, isFirstRun))
        }
    }

    /**
     * Static members.
     */
    companion object {

        /**
         * Plays the 'Splash Screen' video.
         *
         * @param activity The associated activity.
         * @param videoId The video resource id.
         */
        private fun playStartupVideo(activity: StartupActivity, videoId: Int) {
            // Each call reconfigures the same VideoView, so switching from the first to the second
            // video replaces the source in place.
            activity.contentBinding.startupVideoView.prepareVideo()
            // Audio focus settings on VideoView exist only from API 26 (O). Older devices skip
            // this step and keep the default focus behaviour.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                activity.contentBinding.startupVideoView.setAudioFocusNone()
            }
            activity.contentBinding.startupVideoView.setVideoURI(
                Uri.parse(
                    "android.resource://" + activity.packageName + "/" + videoId
                )
            )
            activity.contentBinding.startupVideoView.start()
        }

    }
}
