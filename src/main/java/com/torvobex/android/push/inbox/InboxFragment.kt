/*
 * Shows the inbox message list handed in through navigation arguments and opens a message's link
 * when it is tapped. The view model gets those messages from the arguments when it is first used,
 * and the fragment then watches its messages and preferences. Choosing the preferences menu item
 * asks the view model to fetch preferences. When that fetch publishes a result, the preferences
 * observer navigates to the preferences screen. A local broadcast receiver for
 * "preferences_changed" is registered in onResume and removed in onPause, so it gets broadcasts
 * only while the fragment is resumed.
 */
package com.torvobex.android.push.inbox

import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.profile.adapter.MultiTypeAdapter as InboxAdapter
import logging.Analytics
import logging.EventLogger.log as logMessage
import com.torvobex.android.util.viewBinding
import factory.InboxViewModelFactory
import com.torvobex.android.R
import com.torvobex.android.base.BaseFragment
import com.torvobex.android.databinding.FragmentInboxBinding
import com.torvobex.android.util.Settings
import inbox.InboxViewModel
import inbox.OpenPreferencesAction

/**
 * A straightforward inbox implementation which displays a list of messages.
 */
class InboxFragment : BaseFragment<InboxViewModel>() {

    private val navArgs by navArgs<InboxFragmentArgs>()
    override val binding by viewBinding(FragmentInboxBinding::inflate)
    /**
     * Read once when the fragment is built, so a later change to this setting does not show until
     * a new instance is created.
     */
    override val title = Settings.getString("InboxTitle", null)

    /**
     * The factory runs only on first access, so navArgs.messages is read then; the fragment must
     * have its navigation arguments by that point.
     */
    override val viewModel by viewModels<InboxViewModel> { InboxViewModelFactory(navArgs.messages) }

    /**
     * One receiver per fragment instance, reused by every onResume/onPause register and unregister
     * pair.
     */
    private val broadcastReceiver = InboxUpdateReceiver(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This fragment adds its own items to the options menu.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.inbox_menu, menu)

        val preferencesMenuItem = menu.findItem(R.id.navigateToPreferences)
        // Overrides the title in the menu resource with the configured call-to-action text.
        preferencesMenuItem.title = Settings.getString("PushSettingsCTA", null)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returning true marks the item as handled; any other item returns false without being
        // passed to the superclass.
        return if(item.itemId == R.id.navigateToPreferences) {
            // Preferences need an extra call to fetch
            viewModel.getPreferences()
            true
        } else false
    }

    override fun onPause() {
        super.onPause()
        // If the fragment has no context, nothing is unregistered; this mirrors the same check in
        // onResume.
        context?.let { ctx ->
            LocalBroadcastManager.getInstance(ctx)
                .unregisterReceiver(broadcastReceiver)
        }
    }

    override fun onResume() {
        super.onResume()
        context?.let { ctx ->
            LocalBroadcastManager.getInstance(ctx).registerReceiver(
                broadcastReceiver,
                IntentFilter("preferences_changed")
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)

        // Each new message list builds a new adapter rather than updating the existing one.
        viewModel.messages.observe(viewLifecycleOwner) { msgs ->
            binding.recyclerView.adapter = InboxAdapter(msgs) { message ->
                // Open the message link if some app can handle it.
                message.link
                    .takeIf { it.isNotEmpty() }
                    ?.let { uri ->
                        activity?.let { act ->
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                            // Links that Analytics.canResolve rejects are dropped without any
                            // feedback to the user.
                            if (Analytics.canResolve(act, intent)) {
                                logMessage { "Resolved link for ${message.title}" }
                                act.startActivity(intent)
                            }
                        }
                    }
            }
        }

        // Go to preferences
        viewModel.preferences.observe(viewLifecycleOwner) { preferences ->
            findNavController().navigate(OpenPreferencesAction(preferences))
        }
    }
}
