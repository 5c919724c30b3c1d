/*
 * Base fragment that nests each subclass's own binding root inside a shared frame layout and
 * connects the subclass's view model to screen-wide behavior. The title reaches the activity view
 * model when the view is created, on every start, and whenever the view model's page title
 * changes. Progress and title data each go to their own ObserverAdapter. Subclasses must supply
 * viewModel and binding before onCreateView runs.
 */
package com.torvobex.android.base

import activity.ActivityViewModel
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import binding.RootBinding
import com.torvobex.android.databinding.BaseFragmentBinding
import app.ui.events.BaseViewModel
import app.ui.events.HideKeyboard
import com.torvobex.android.util.viewBinding
import app.ui.events.ObserverAdapter

abstract class BaseFragment<VM : BaseViewModel> : Fragment() {
    val baseBinding by viewBinding(BaseFragmentBinding::inflate)
    val activityViewModel by activityViewModels<ActivityViewModel>()
    protected val progressObserver = ObserverAdapter(0, this)
    private val dialogObserver = ObserverAdapter(1, this)
    abstract val viewModel: VM
    abstract val binding: RootBinding

    open val title: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Adding a view that already has a parent throws in Android, so binding.root must be
        // detached here.
        baseBinding.frameLayout.addView(binding.root)

        activityViewModel.titleLiveData.value = title

        return baseBinding.root
    }

    override fun onStart() {
        super.onStart()
        // Sent again on start so the title comes back when this fragment returns to the front.
        activityViewModel.titleLiveData.value = title
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to viewLifecycleOwner, so these observers stop when the view is destroyed, not the
        // fragment.
        viewModel.progressData.observe(viewLifecycleOwner, progressObserver)
        viewModel.titleData.observe(viewLifecycleOwner, dialogObserver)

        viewModel.pageTitleData.observe(viewLifecycleOwner) {
            activityViewModel.titleLiveData.value = it as String?
        }

        // The view model's hideKeyboard(): the soft keyboard closes from this screen's window.
        viewModel.navigation.observe(viewLifecycleOwner) {
            // Only the HideKeyboard singleton is handled here; other navigation events are
            // ignored.
            if (it == HideKeyboard.INSTANCE) {
                (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .hideSoftInputFromWindow(view.windowToken, 0)
            }
        }
    }
}
