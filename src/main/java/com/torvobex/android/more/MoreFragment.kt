/*
 * Shows the More menu as one flat list in a RecyclerView, or an error group instead when loading
 * fails. The view model comes from a factory built on MoreRepository's companion. onViewCreated
 * attaches the adapter and then observes state: Error hides the list, and Loaded rebuilds the
 * adapter's items from the menu's sections.
 */
package com.torvobex.android.more

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.torvobex.android.base.BaseFragment
import com.torvobex.android.databinding.FragmentMoreBinding
import com.torvobex.android.util.Settings
import com.torvobex.android.util.viewBinding
import extensions.hide
import extensions.show
import more.MoreMenuListener
import more.MoreUiState
import app.profile.adapter.AdapterItem
import app.profile.adapter.MultiTypeAdapter
import more.viewModelFactory

class MoreFragment : BaseFragment<MoreViewModel>(), MoreMenuListener {

    override val binding: FragmentMoreBinding by viewBinding(FragmentMoreBinding::inflate)
    /**
     * Read once when the fragment is constructed.
     */
    override val title: String = Settings.getString("MoreTitle", null)

    private val moreViewModel: MoreViewModel by viewModels { MoreRepository.viewModelFactory() }

    override val viewModel: MoreViewModel
        get() = moreViewModel

    fun getViewBinding(): FragmentMoreBinding {
        return binding
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, not only the first, so the menu is fetched again each time the
        // fragment becomes visible.
        moreViewModel.load()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is given this fragment, which is also the MoreMenuListener.
        val adapter = MultiTypeAdapter(this)

        with(binding.moreRecyclerView) {
            layoutManager = LinearLayoutManager(requireContext())
        }

        binding.moreRecyclerView.adapter = adapter

        // Binding to viewLifecycleOwner stops updates once the view is destroyed, even while the
        // fragment itself lives on.
        moreViewModel.state.observe(viewLifecycleOwner) { state ->
            if (state == MoreUiState.Error) {
                binding.moreErrorGroup.show()
                binding.moreRecyclerView.hide()
            } else if (state is MoreUiState.Loaded) {
                // A Loaded state with a null menu keeps the current items, but it still hides the
                // error and shows the list.
                state.menu?.apply {
                    // Each section is listed first, followed by its rows
                    val newItems = this.sections.flatMap {
                        // For example, section A with rows a1 and a2, followed by section B with
                        // no rows, becomes A, a1, a2, B.
                        listOf(it) + it.rows
                    }
                    // The adapter's own list is edited in place, and notifyDataSetChanged then
                    // redraws every row because no diff is computed.
                    val items = adapter.items as ArrayList<AdapterItem>
                    items.clear()
                    items.addAll(newItems)
                    adapter.notifyDataSetChanged()
                }
                binding.moreErrorGroup.hide()
                binding.moreRecyclerView.show()
            }
        }
    }
}
