/*
 * Shows a profile's test results in a list or, when there are none, an empty-state message. The
 * profile comes from navigation arguments and feeds both the title and the view model factory.
 * Each time the view model's results change, the fragment toggles between the empty group and the
 * list with its average, then hands the tests to the adapter.
 */
package com.torvobex.android.progress.results

import app.profile.adapter.MultiTypeAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.AsyncListDiffer
import com.torvobex.android.databinding.FragmentResultsBinding
import com.torvobex.android.base.BaseFragment
import com.torvobex.android.util.Settings
import com.torvobex.android.progress.model.Test
import com.torvobex.android.util.viewBinding
import factories.ResultsViewModelFactory
import screens.ResultsFragmentArgs
import progress.TestLinkCallback
import extensions.hide
import extensions.show

class ResultsFragment : BaseFragment<ResultsViewModel>(), TestLinkCallback {

    private val navArgsDelegate by navArgs<ResultsFragmentArgs>()
    override val binding by viewBinding(FragmentResultsBinding::inflate)
    /**
     * Built once, on first read, by passing the profile's first and last names, keyed by
     * placeholder tokens, to the "TestsTitle" settings string.
     */
    override val title by lazy {
        val profile = navArgsDelegate.profile
        Settings.getString("TestsTitle", mapOf("{FIRST_NAME}" to profile.firstName, "{LAST_NAME}" to profile.lastName))
    }

    /**
     * The factory gets the nav-arg profile and the constant 1, and the view model is scoped to
     * this fragment.
     */
    override val viewModel by viewModels<ResultsViewModel> { ResultsViewModelFactory(navArgsDelegate.profile, 1) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The fragment passes itself in, and it implements TestLinkCallback.
        val adapter = MultiTypeAdapter(this)
        binding.resultsRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.resultsRecyclerView.adapter = adapter

        // Tied to the view lifecycle, so no updates reach the binding after the view is destroyed.
        viewModel.results.observe(viewLifecycleOwner) {
            // A null result falls back to an empty list, so null and no tests both lead to the
            // empty state.
            val data = it?.tests ?: listOf()
            if (data.isEmpty()) {
                binding.resultsRecyclerView.hide()
                binding.resultsAverageGroup.hide()
                binding.resultsEmptyGroup.show()

                binding.emptyText.text = Settings.getString("NoTestResults", null)
            } else {
                binding.resultsEmptyGroup.hide()
                binding.resultsAverageGroup.show()
                binding.resultsRecyclerView.show()

                // A null average sets the text to null, which leaves the value blank.
                binding.averageValue.text = it?.average
                binding.averageTitle.text = Settings.getString("TestAverageTitle", null)

                (adapter.data as AsyncListDiffer<Test>).submitList(data)
            }
        }
    }
}
