package com.torvobex.android.progress.results

import app.profile.adapter.MultiTypeAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.navigation.fragment.navArgs
import com.torvobex.android.databinding.FragmentResultsBinding
import com.torvobex.android.base.BaseFragment
import com.torvobex.android.util.Settings
import delegates.viewBinding
import factories.ResultsViewModelFactory
import screens.ResultsFragmentArgs
import screens.TitledFragment
import views.Analytics

class ResultsFragment : BaseFragment<ResultsViewModel>(), TitledFragment {

    private val navArgsDelegate by navArgs<ResultsFragmentArgs>()
    private val binding by viewBinding(FragmentResultsBinding::inflate)
    /**
     * Lazy so nav args are read only once the fragment has its arguments, not at construction.
     */
    override val title by lazy {
        val profile = navArgsDelegate.profile
        Settings.getString("TestsTitle", mapOf("{FIRST_NAME}" to profile.firstName, "{LAST_NAME}" to profile.lastName))
    }

    /**
     * The factory receives the profile from nav args plus a fixed 1.
     */
    override val viewModel by viewModels<ResultsViewModel> { ResultsViewModelFactory(navArgsDelegate.profile, 1) }
    override val viewBinding: FragmentResultsBinding
        get() = binding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = MultiTypeAdapter(this)
        binding.resultsRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.resultsRecyclerView.adapter = adapter

        viewModel.results.observe(viewLifecycleOwner) {
            // A null response and an empty list are both treated as no results.
            val data = it?.tests ?: listOf()
            // Exactly one of the empty group or the list-plus-average pair is visible, so each
            // branch sets all three.
            if (data.isEmpty()) {
                Analytics.hide(binding.resultsRecyclerView)
                Analytics.hide(binding.resultsAverageGroup)
                Analytics.show(binding.resultsEmptyGroup)

                binding.emptyText.text = Settings.getString("NoTestResults", null)
            } else {
                Analytics.hide(binding.resultsEmptyGroup)
                Analytics.show(binding.resultsAverageGroup)
                Analytics.show(binding.resultsRecyclerView)

                // Taken from the same emission as data, so the average always matches the
                // submitted list.
                binding.averageValue.text = it?.average
                binding.averageTitle.text = Settings.getString("TestAverageTitle", null)

                adapter.data.submitList(data)
            }
        }
    }
}
