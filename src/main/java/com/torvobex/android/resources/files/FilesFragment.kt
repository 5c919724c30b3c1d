/*
 * Shows file resources in a list, or an empty-state group whose text comes from Settings,
 * depending on the state the view model emits. The view model is built by a factory from the files
 * and filter navigation arguments. Title, level and category are also navigation arguments, read
 * lazily on first access. onViewCreated sets up the list first, then observes state: Loaded puts a
 * fresh adapter over the files into the list, and Empty hides the list in favour of the empty
 * group.
 */
package com.torvobex.android.resources.files

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.profile.ViewModelFactory
import app.profile.adapter.MultiTypeAdapter
import com.torvobex.android.base.BaseFragment
import com.torvobex.android.databinding.FragmentFilesBinding
import com.torvobex.android.util.Settings
import com.torvobex.android.util.viewBinding
import extensions.hide
import extensions.show
import files.fragment.Empty
import files.fragment.FilesFragmentArgs
import files.fragment.FilesNavigator
import files.fragment.Loaded

class FilesFragment : BaseFragment<FilesViewModel>(), FilesNavigator {
    /**
     * The factory lambda runs only when the view model is first requested, so reading navArgs
     * inside it is deferred until arguments are available.
     */
    override val viewModel: FilesViewModel by viewModels {
        ViewModelFactory(navArgs.files, navArgs.filter)
    }

    private val navArgs: FilesFragmentArgs by navArgs()
    override val binding: FragmentFilesBinding by viewBinding(FragmentFilesBinding::inflate)
    override val title: String by lazy { navArgs.title }
    val level: Int by lazy { navArgs.level }

    // The category argument is optional; fall back to an empty list.
    val categoryList: MutableList<String> by lazy { navArgs.category?.toList()?.toMutableList() ?: mutableListOf() }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.filesRecyclerView.apply {
            layoutManager = LinearLayoutManager(activity)

            addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        }

        binding.emptyText.text = Settings.getString("NoFilesFound", null)


        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // binding is not touched after that.
        viewModel.state.observe(viewLifecycleOwner, {
            when (it) {
                is Loaded -> {
                    binding.filesEmptyGroup.hide()
                    binding.filesRecyclerView.show()
                    // A new MultiTypeAdapter replaces the old one on every Loaded state, with this
                    // fragment passed as its FilesNavigator.
                    binding.filesRecyclerView.adapter = MultiTypeAdapter(it.files, this)
                }
                Empty -> {
                    binding.filesEmptyGroup.show()
                    binding.filesRecyclerView.hide()
                }
                else -> {
                    // Other states need no change here.
                }
            }
        })
    }
}
