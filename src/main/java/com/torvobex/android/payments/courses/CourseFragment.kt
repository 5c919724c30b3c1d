package com.torvobex.android.payments.courses

import delegates.viewBinding
import coursepicker.CourseAdapter
import coursepicker.CourseFragmentArgs
import coursepicker.CourseViewModelFactory
import coursepicker.ReloadCourses
import di.AppModule
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.torvobex.android.base.BaseFragment
import com.torvobex.android.databinding.FragmentCourseBinding

class CourseFragment : BaseFragment<CourseViewModel>() {
    private val navArgs by navArgs<CourseFragmentArgs>()

    private val binding by viewBinding(FragmentCourseBinding::inflate)
    override val viewBinding: ViewBinding
        get() = binding

    /**
     * The factory reads navArgs, so the view model can only be created once the fragment has its
     * arguments attached.
     */
    override val viewModel by viewModels<CourseViewModel> {
        CourseViewModelFactory(
            navArgs.mode,
            navArgs.profile,
            AppModule.loginRepository
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter takes the view model so that item actions reach it directly.
        val adapter = CourseAdapter(
            navArgs.mode,
            navArgs.profile.userType,
            viewModel
        )

        with(binding) {
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = adapter
        }

        // Observing with viewLifecycleOwner drops the observers when the view is destroyed, so a
        // recreated view never gets duplicate callbacks.
        viewModel.data.observe(viewLifecycleOwner, adapter::setCourses)
        // A ReloadCourses event triggers a fresh course load; any other event is ignored here.
        viewModel.navigation.observe(viewLifecycleOwner) {
            when (it) {
                is ReloadCourses -> viewModel.loadCourses()
            }
        }
    }
}
