package com.torvobex.android

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.onNavDestinationSelected
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.torvobex.android.base.BaseActivity
import com.torvobex.android.util.Localization
import core.AppPrefs
import databinding.ActivityMainBinding
import main.MainViewModel
import main.MainViewModelFactory
import app.ui.events.BaseViewModel
import activity.ActivityViewModel
import com.torvobex.android.profile.model.UserProfile

/**
 * Hosts the bottom-navigation shell; tab destinations, app bar and push-token registration are all
 * wired in onCreate.
 */
class MainActivity : BaseActivity() {
    companion object {
        const val EXTRA_DESTINATION = "destination"
        const val EXTRA_PROFILE = "userProfile"

        /**
         * Opens the tab shell. An Int destination is the nav destination id of the tab to start
         * at (R.id.profile ... R.id.more); a logged-in user's profile is handed to the tabs (the
         * activity view model); any other value or none starts at the graph's start tab.
         */
        @JvmStatic
        @JvmOverloads
        fun newIntent(context: Context, destination: Any? = null): Intent =
            Intent(context, MainActivity::class.java).apply {
                if (destination is Int) putExtra(EXTRA_DESTINATION, destination)
                if (destination is UserProfile) putExtra(EXTRA_PROFILE, destination)
            }
    }

    /**
     * Unsynchronized lazy: the binding is only read from activity callbacks on the main thread.
     */
    private val viewBinding: ActivityMainBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityMainBinding.inflate(
            layoutInflater
        )
    }

    /**
     * The factory receives the launching intent's extras, so the view model sees the same
     * arguments the activity was started with.
     */
    private val viewModel: MainViewModel by viewModels {
        MainViewModelFactory(this, intent.extras, 0)
    }

    /** The profile the tabs share (BaseFragment.activityViewModel). */
    private val activityViewModel: ActivityViewModel by viewModels()

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    override fun getContentBinding(): ActivityMainBinding {
        return viewBinding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Light status bar appearance unless the app runs in night mode
        val window = window
        WindowCompat.getInsetsController(window, window.decorView)?.apply {
            // Reads the application context's configuration rather than the activity's, so the
            // night-mode check follows the app-wide setting.
            val isDarkMode = AppPrefs.appContext().resources.configuration.uiMode and
                    Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
            isAppearanceLightStatusBars = !isDarkMode
        }

        setSupportActionBar(viewBinding.toolbar)
        activityViewModel.userProfile = intent.getParcelableExtra(EXTRA_PROFILE)

        val navController = findNavController(R.id.nav_host_fragment)

        // Tabs listed here are top-level destinations, so the toolbar shows no Up arrow on any of
        // them.
        val appBarConfiguration = AppBarConfiguration(
            setOf(
                R.id.profile,
                R.id.progress,
                R.id.resources,
                R.id.payments,
                R.id.more
            )
        )
        setupActionBarWithNavController(navController, appBarConfiguration)
        // The screens' titles (BaseFragment, a view model's page title) show in the toolbar.
        activityViewModel.titleLiveData.observe(this) { supportActionBar?.title = it }

        val menu = viewBinding.bottomNavigationView.menu
        // findItem returns null for an id absent from the menu, which would throw here; every id
        // must exist in the bottom menu.
        menu.findItem(R.id.profile).title = Localization.getString("TabLabelProfile", null)
        menu.findItem(R.id.progress).title = Localization.getString("TabLabelProgress", null)
        menu.findItem(R.id.resources).title = Localization.getString("TabLabelResources", null)
        menu.findItem(R.id.payments).title = Localization.getString("TabLabelPayments", null)
        menu.findItem(R.id.more).title = Localization.getString("TabLabelMore", null)

        // Must run before the listener below, which replaces the one installed here while keeping
        // the selected-tab syncing.
        this@MainActivity.viewBinding.bottomNavigationView
            .setupWithNavController(navController)

        // Replaces the item listener installed by setupWithNavController
        this@MainActivity.viewBinding.bottomNavigationView.setOnItemSelectedListener { item ->
            item.onNavDestinationSelected(navController)
        }

        this@MainActivity.viewBinding.bottomNavigationView.visibility = View.VISIBLE

        // Starts at the tab newIntent asked for; a recreated activity keeps the tab it was on.
        if (savedInstanceState == null && viewModel.destination != 0) {
            viewBinding.bottomNavigationView.selectedItemId = viewModel.destination
        }

        // Register the current push token with the backend
        viewModel.manageFCMTRefreshToken()
    }

    /**
     * Falls back to the default handling when the nav controller has no back stack to pop.
     */
    override fun onSupportNavigateUp(): Boolean {
        val controller = findNavController(R.id.nav_host_fragment)
        return controller.navigateUp() || super.onSupportNavigateUp()
    }
}
