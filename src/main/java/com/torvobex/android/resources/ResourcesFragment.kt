/*
 * Shows resources in a two-column grid. onViewCreated sets up the list and its adapter and then
 * subscribes to the view model's state, and onStart asks the view model to load.
 */
package com.torvobex.android.resources

import app.profile.adapter.MultiTypeAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.torvobex.android.base.BaseFragment
import com.torvobex.android.databinding.FragmentResourcesBinding
import com.torvobex.android.util.Settings
import common.SpacingItemDecoration
import com.torvobex.android.util.viewBinding
import app.payment.directions.PaymentsViewModelFactory

class ResourcesFragment : BaseFragment<ResourcesViewModel>() {

    /**
     * The factory reads the activity view model's user profile, so that must be ready the first
     * time viewModel is accessed.
     */
    override val viewModel by viewModels<ResourcesViewModel> {
        PaymentsViewModelFactory(activityViewModel.userProfile, 2)
    }
    override val title = Settings.getString("ResourcesTitle")

    override val binding by viewBinding(FragmentResourcesBinding::inflate)

    override fun onStart() {
        super.onStart()
        // Runs on every start, so data is requested again whenever the fragment becomes visible.
        viewModel.load()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = MultiTypeAdapter(viewModel)

        binding.resourcesErrorMessage.text = Settings.getString("SectionUnavailableMessage")
        binding.bookshelfResourceList.addItemDecoration(SpacingItemDecoration())

        with(binding.bookshelfResourceList) {
            layoutManager = GridLayoutManager(requireContext(), 2)
            setAdapter(adapter)
        }

        // Bound to viewLifecycleOwner so updates stop when the view is destroyed, and the observer
        // gets the same adapter the list uses.
        viewModel.state.observe(viewLifecycleOwner, ResourcesStateObserver(this, adapter))
    }
}
