/*
 * Shows a bottom sheet that lists the push preference items passed in through navigation
 * arguments, with this fragment acting as the adapter's listener. The items are copied into a
 * mutable list that the adapter works on. When the sheet is dismissed, that list is broadcast
 * locally under the action "preferences_changed" so other components can pick up its current
 * state.
 */
package com.torvobex.android.push.preferences

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.profile.adapter.MultiTypeAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment as BaseBottomSheetFragment
import pushpreferences.PreferencesListener
import pushpreferences.PushPreferencesArgs
import com.torvobex.android.util.viewBinding
import databinding.FragmentPushPreferencesBottomSheetBinding

class PushPreferencesBottomSheetFragment : BaseBottomSheetFragment(), PreferencesListener {

    private val navArgs: PushPreferencesArgs by navArgs()
    private val binding by viewBinding(FragmentPushPreferencesBottomSheetBinding::inflate)

    /**
     * The adapter and onDismiss share this one list instance, so whatever it holds when the sheet
     * closes is exactly what gets broadcast.
     */
    private val preferences by lazy {
        navArgs.preferences.toMutableList()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@PushPreferencesBottomSheetFragment.context)
            adapter = MultiTypeAdapter(preferences, this@PushPreferencesBottomSheetFragment)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // If the fragment no longer has a context at dismissal, nothing is sent; the list is
        // wrapped in an ArrayList because the intent extra requires that type.
        context?.let {
            val intent = Intent("preferences_changed")
                .putParcelableArrayListExtra("preferences", ArrayList(preferences))

            LocalBroadcastManager
                .getInstance(it)
                .sendBroadcast(intent)
        }
    }

}
