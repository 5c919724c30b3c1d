/*
 * Displays attendance for the profile given in the navigation arguments. The title is a settings
 * template filled with that profile's first and last names. The view model is built by a factory
 * from the same profile. Each attendances emission switches the screen between a list of entries
 * and an empty-state message.
 */
package com.torvobex.android.progress.attendance

import adapters.AttendanceAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.torvobex.android.base.BaseFragment
import com.torvobex.android.databinding.FragmentAttendanceBinding
import com.torvobex.android.util.Settings
import com.torvobex.android.util.viewBinding
import extensions.hide as gone
import extensions.show as visible
import factories.ResultsViewModelFactory as AttendanceViewModelFactory
import screens.ResultsFragmentArgs as AttendanceFragmentArgs

class AttendanceFragment : BaseFragment<AttendanceViewModel>() {

    // Fragment Args
    private val args: AttendanceFragmentArgs by navArgs()

    // View Binding
    override val binding by viewBinding(FragmentAttendanceBinding::inflate)

    /**
     * Lazy, so the navigation arguments are read only when the title is first used, not when the
     * fragment is constructed.
     */
    override val title by lazy { Settings.getString("AttendanceTitle",
        mapOf(
            "{FIRST_NAME}" to args.profile.firstName,
            "{LAST_NAME}" to args.profile.lastName,
        )) }

    override val viewModel: AttendanceViewModel by viewModels { AttendanceViewModelFactory(args.profile, 0) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observer below captures this instance, so setItems updates the adapter that is
        // attached to the list.
        val adapter = AttendanceAdapter()

        binding.attendanceRecyclerView.run {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }

        // Bound to the view lifecycle, so updates stop once the view and its binding are
        // destroyed.
        viewModel.attendances.observe(viewLifecycleOwner, Observer {
            // A null value, such as the one published after a failed load, counts as empty and
            // shows the empty state.
            val attendance = it?.attendance ?: emptyList()
            if (attendance.isEmpty()) {
                binding.attendanceRecyclerView.gone()
                binding.attendanceEmptyGroup.visible()

                binding.attendanceEmptyText.text = Settings.getString("NoAttendanceResults", null)
            } else {
                binding.attendanceEmptyGroup.gone()
                binding.attendanceRecyclerView.visible()

                adapter.setItems(attendance)
            }
        })
    }
}
