/*
 * Shows a bottom sheet listing the alternative academic-year accounts that arrive in navigation
 * args, with its title and message texts read from Settings. The fragment serves as the adapter's
 * listener. When a row is picked, selectAccount sends the account as a local broadcast under the
 * "student_alternative_year" action and pops the sheet off the navigation back stack.
 */
package com.torvobex.android.profile.academicyear

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torvobex.android.databinding.FragmentAlternativeYearSelectBottomSheetBinding
import com.torvobex.android.profile.model.AlternativeAccount
import com.torvobex.android.util.Settings
import com.torvobex.android.util.viewBinding
import academicyear.select.AcademicYearSelectAdapter
import academicyear.select.AcademicYearSelectArgs
import yearselect.AcademicYearSelectListener

class AcademicYearSelectBottomSheetFragment :
    BottomSheetDialogFragment(),
    AcademicYearSelectListener {

    private val args: AcademicYearSelectArgs by navArgs()
    private val binding: FragmentAlternativeYearSelectBottomSheetBinding by viewBinding(
        FragmentAlternativeYearSelectBottomSheetBinding::inflate
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout is inflated through the viewBinding delegate, so this method only returns the
        // binding's root.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.title.text = Settings.getString("AlternativeYearTitle", null)
        binding.message.text = Settings.getString("AlternativeYearMessage", null)

        binding.recycler.layoutManager = LinearLayoutManager(context)
        // The array of accounts from the args is copied into a list for the adapter, and the user
        // type is passed along unchanged.
        binding.recycler.adapter = AcademicYearSelectAdapter(
            accounts = args.accounts.toList(),
            userType = args.userType,
            listener = this,
        )
    }

    /** The picked year goes to the profile tab (AccountSwitchReceiver); the sheet closes either way. */
    override fun selectAccount(account: AlternativeAccount) {
        // When the fragment has no context, no broadcast is sent, but the back-stack pop below
        // still runs.
        context?.let {
            LocalBroadcastManager.getInstance(it).sendBroadcast(Intent("student_alternative_year").putExtra("year", account))
        }
        findNavController().popBackStack()
    }
}
