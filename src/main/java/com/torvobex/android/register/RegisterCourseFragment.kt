/*
 * A registration step that lists courses and moves on once the user's choice produces a navigation
 * event. The course view model is built from the navigation arguments' mode and profile plus the
 * login repository, and it feeds course data into the adapter. An analytics tag is chosen by user
 * type. The activity-scoped progress model is set to the step 2 state so other registration
 * screens in the same activity see the same progress.
 */
package com.torvobex.android.register

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.torvobex.android.databinding.FragmentCourseBinding
import registration.RegisterCourseDirections
import app.registration.RegisterCourseFragmentArgs
import app.registration.RegistrationProgressViewModel
import app.registration.RegistrationStep2State
import courses.CourseViewModelFactory
import courses.CoursesAdapter
import courses.NavigationEvent
import com.torvobex.android.R
import com.torvobex.android.base.BaseFragment
import com.torvobex.android.login.LoginRepository
import com.torvobex.android.login.UserType
import com.torvobex.android.payments.courses.CourseViewModel
import com.torvobex.android.progress.grades.GradesMode
import config.AppSettings
import analytics.Analytics
import com.torvobex.android.util.viewBinding

class RegisterCourseFragment : BaseFragment<CourseViewModel>() {
    private val args: RegisterCourseFragmentArgs by navArgs()

    override val binding by viewBinding(FragmentCourseBinding::inflate)


    /**
     * This model is scoped to the fragment; the factory is what lets it receive the navigation
     * arguments, and the override below hands the same instance to BaseFragment.
     */
    private val courseViewModel: CourseViewModel by viewModels {
        CourseViewModelFactory(
            args.mode,
            args.profile,
            LoginRepository.instance
        )
    }

    override val viewModel: CourseViewModel
        get() = courseViewModel

    private val progressViewModel: RegistrationProgressViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The tag is read from settings with a null default, so a missing key passes null to the
        // tracker.
        Analytics.track(
            when (args.userType) {
                UserType.STUDENT -> AppSettings.settings.getString("TagRegistrationCourseStudent", null)
                UserType.PARENT -> AppSettings.settings.getString("TagRegistrationCourseParent", null)
            },
            null
        )
        val adapter = CoursesAdapter(args.mode, args.userType, courseViewModel)

        binding.apply {
            root.setBackgroundResource(R.drawable.register_bg_2)
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.adapter = adapter
        }

        // Each emission replaces the adapter's course list.
        courseViewModel.data.observe(viewLifecycleOwner, adapter::setCourses)

        courseViewModel.navigation.observe(viewLifecycleOwner) {
            // Values that are not a NavigationEvent are ignored; the next screen receives the
            // event's profile rather than the argument profile, in registration grades mode.
            if (it is NavigationEvent) {
                findNavController().navigate(
                    RegisterCourseDirections(
                        args.userType,
                        it.profile,
                        GradesMode.REGISTRATION
                    )
                )
            }
        }

        // This runs on every view creation, including when the user returns to this screen via the
        // back stack.
        progressViewModel.setProgress(RegistrationStep2State.step)
    }
}
