/*
 * Shows a progress list, or a restricted-section message, depending on the user profile held by
 * the view model. onStart picks a state from the profile. A parent with no linked accounts is
 * hidden, any other parent gets a list built from the linked accounts, and everyone else gets one
 * built from their own profile. onViewCreated runs earlier in the fragment lifecycle, so the
 * observer it registers is already in place when onStart pushes the state.
 */
package com.torvobex.android.progress

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import academicyear.select.AcademicYearSelectAdapter
import com.torvobex.android.base.BaseFragment
import com.torvobex.android.login.UserType
import com.torvobex.android.util.Settings
import app.bindings.FragmentProgressBinding
import com.torvobex.android.util.viewBinding
import extensions.hide
import extensions.show
import app.payment.directions.PaymentsViewModelFactory
import app.progress.navigation.HiddenProgressState
import app.progress.navigation.ParentProgressState
import app.progress.navigation.ProgressView
import app.progress.navigation.ProgressViewModel
import app.progress.navigation.StudentProgressState

class ProgressFragment : BaseFragment<ProgressViewModel>(), ProgressView {

    override val binding by viewBinding { layoutInflater -> FragmentProgressBinding.inflate(layoutInflater) }

    override val title: String = Settings.getString("ProgressMenuTitle", null)

    /**
     * Created lazily on first access, from the activity-level user profile.
     */
    override val viewModel: ProgressViewModel by viewModels { PaymentsViewModelFactory(activityViewModel.userProfile, 1) }

    fun getViewBinding(): FragmentProgressBinding {
        return binding
    }

    override fun onStart() {
        super.onStart()
        // When the profile is null no state is set, so the view keeps whatever it last showed.
        viewModel.profile?.apply {
            viewModel.mutableState.value =
                when {
                    // Branch order matters: a parent with 0 linked accounts must match here before
                    // the general parent branch, otherwise it would get an empty list instead of
                    // the message.
                    profile.userType == UserType.PARENT && linkedAccounts.isEmpty() -> HiddenProgressState
                    profile.userType == UserType.PARENT -> ParentProgressState(linkedAccounts)
                    else -> StudentProgressState(profile)
                }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // One adapter serves both parents and students, so its userType is reset on every state
        // change.
        val adapter = AcademicYearSelectAdapter(this)
        getViewBinding().progressRestrictedText.text = Settings.getString("SectionUnavailableMessage", null)
        getViewBinding().progressRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        getViewBinding().progressRecyclerView.adapter = adapter

        // Bound to the view lifecycle, so updates stop once the view is destroyed and resume for a
        // recreated view.
        viewModel.state.observe(viewLifecycleOwner) {
            when {
                it == HiddenProgressState -> {
                    getViewBinding().progressRecyclerView.hide()
                    getViewBinding().progressRestrictedText.show()
                }
                it is ParentProgressState -> {
                    getViewBinding().progressRecyclerView.show()
                    getViewBinding().progressRestrictedText.hide()
                    // Copied into a mutable list before being handed to buildProgressItems.
                    val children = it.children.toMutableList()
                    adapter.userType = UserType.PARENT
                    val progressItems = AcademicYearSelectAdapter.buildProgressItems(children)
                    // Clearing before addAll replaces the rows rather than appending, and
                    // notifyDataSetChanged redraws every row.
                    adapter.items.clear()
                    adapter.items.addAll(progressItems)
                    adapter.notifyDataSetChanged()
                }
                it is StudentProgressState -> {
                    getViewBinding().progressRecyclerView.show()
                    getViewBinding().progressRestrictedText.hide()
                    // A student is wrapped as a one-entry list so the same item builder as the
                    // parent path can be reused.
                    val children = mutableListOf(it.profile)
                    adapter.userType = UserType.STUDENT
                    val progressItems = AcademicYearSelectAdapter.buildProgressItems(children)
                    adapter.items.clear()
                    adapter.items.addAll(progressItems)
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }
}
