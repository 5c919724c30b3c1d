/*
 * Shows a bottom sheet that lists the profile slots passed in through navigation arguments, under
 * a title and message read from Settings. The fragment also passes itself to the list adapter as
 * the student selection listener.
 */
package com.torvobex.android.profile.timeslots

import com.torvobex.android.util.viewBinding
import com.torvobex.android.databinding.FragmentTimeslotStudentSelectBottomSheetBinding
import app.profile.adapter.MultiTypeAdapter
import com.torvobex.android.util.Settings
import timeslots.TimeslotStudentCallback as StudentSelectionListener
import app.timeslots.TimeSlotsStudentSelectArgs as TimeSlotsStudentSelectBottomSheetFragmentArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment as BaseBottomSheetFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

class TimeSlotsStudentSelectBottomSheetFragment : BaseBottomSheetFragment(), StudentSelectionListener {
    private val binding by viewBinding(FragmentTimeslotStudentSelectBottomSheetBinding::inflate)
    private val navArgs : TimeSlotsStudentSelectBottomSheetFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout comes from the binding delegate, not from the inflater argument, and
        // onViewCreated then fills in that same binding.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.title.text = Settings.getString("TimeslotSelectStudentTitle", null)
        binding.description.text = Settings.getString("TimeslotSelectStudentMessage", null)
        // The list is a plain vertical LinearLayoutManager. It must be set on the RecyclerView
        // before it can lay out the adapter's items.
        binding.recyclerViewTimeslotStudents.layoutManager = LinearLayoutManager(requireContext())
        // The slot array from the arguments is copied into a list for the adapter, and this
        // fragment is handed over as the callback for picks.
        binding.recyclerViewTimeslotStudents.adapter = MultiTypeAdapter(navArgs.profileSlots.toList(), this)
    }

}
