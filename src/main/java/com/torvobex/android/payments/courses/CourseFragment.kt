/*
 * Shows the courses for the profile passed in the navigation arguments and hands course taps to
 * the view model. The view model is built from the arguments' mode and profile, and the adapter it
 * feeds calls back into that same view model. Loaded courses go to the adapter, and a
 * ReloadCourses value on the navigation stream starts a fresh load.
 */
package com.torvobex.android.payments.courses

import com.torvobex.android.util.viewBinding
import app.courses.selection.CourseAdapter
import app.courses.selection.CourseFragmentArgs
import app.courses.selection.ViewModelFactory as CourseViewModelFactory
import coursepicker.ReloadCourses
import com.torvobex.android.login.LoginRepository
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.torvobex.android.base.BaseFragment
import com.torvobex.android.databinding.FragmentCourseBinding

class CourseFragment : BaseFragment<CourseViewModel>() {
    private val navArgs by navArgs<CourseFragmentArgs>()

    override val binding by viewBinding(FragmentCourseBinding::inflate)

    /**
     * This is lazy, so the factory reads navArgs only when the view model is first accessed.
     */
    override val viewModel by viewModels<CourseViewModel> {
        CourseViewModelFactory(
            navArgs.mode,
            navArgs.profile,
            LoginRepository.instance
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = CourseAdapter(
            navArgs.mode,
            navArgs.profile.userType,
            viewModel
        )

        with(binding) {
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = adapter
        }

        viewModel.data.observe(viewLifecycleOwner, adapter::setCourses)
        // Any value that is not a ReloadCourses is ignored here.
        viewModel.navigation.observe(viewLifecycleOwner) {
            when (it) {
                is ReloadCourses -> viewModel.loadCourses()
            }
        }
    }
}
