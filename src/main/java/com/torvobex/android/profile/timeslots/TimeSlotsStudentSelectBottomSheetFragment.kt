package com.torvobex.android.profile.timeslots

import J1.FragmentExtensions
import T3.FragmentTimeslotStudentSelectBottomSheetBinding
import V3.MultiTypeAdapter
import x4.AnalyticsConstants
import f4.StudentSelectionListener
import f4.TimeSlotsStudentSelectBottomSheetFragmentArgs
import g2.BaseBottomSheetFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Bottom sheet that lists the slots passed in navigation arguments and receives the student choice
 * through StudentSelectionListener.
 */
class TimeSlotsStudentSelectBottomSheetFragment : BaseBottomSheetFragment(), StudentSelectionListener {
    private val binding by FragmentExtensions.viewBinding(this, FragmentTimeslotStudentSelectBottomSheetBinding::inflate)
    private val navArgs : TimeSlotsStudentSelectBottomSheetFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view comes from the binding delegate, so the inflater and container passed in are
        // not used here.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val translations = AnalyticsConstants.translations
        binding.title.text = translations.getString("TimeslotSelectStudentTitle", null)
        binding.description.text = translations.getString("TimeslotSelectStudentMessage", null)
        binding.recyclerViewTimeslotStudents.layoutManager = LinearLayoutManager(requireContext())
        // The fragment is passed to the adapter as the listener, so row selections come back to
        // this sheet.
        binding.recyclerViewTimeslotStudents.adapter = MultiTypeAdapter(navArgs.slots.toList(), this)
    }

}
