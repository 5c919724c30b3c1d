/*
 * Shows a bottom sheet listing the students passed in the navigation arguments, so one can be
 * picked for re-registration. The view binding supplies the root view, the title and message text
 * come from Settings, and a MultiTypeAdapter draws the list with this fragment as its
 * ReregisterStudentSelectListener.
 */
package com.torvobex.android.payments.courses

import com.torvobex.android.util.viewBinding
import app.profile.adapter.MultiTypeAdapter
import app.courses.selection.ReregisterCourseStudentSelectBottomSheetFragmentArgs
import coursepicker.ReregisterStudentSelectListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.torvobex.android.databinding.FragmentStudentSelectBottomSheetBinding
import com.torvobex.android.util.Settings
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ReregisterCourseStudentSelectBottomSheetFragment : BottomSheetDialogFragment(),
    ReregisterStudentSelectListener {
    private val navArgs by navArgs<ReregisterCourseStudentSelectBottomSheetFragmentArgs>()

    private val binding by viewBinding(FragmentStudentSelectBottomSheetBinding::inflate)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.title.text = Settings.getString("ReregisterSelectStudentTitle", null)
        binding.message.text = Settings.getString("ReregisterSelectStudentMessage", null)

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // toList turns the arguments' students into a List for the adapter. Passing this routes
        // row selections back to this fragment.
        binding.recyclerView.adapter = MultiTypeAdapter(navArgs.students.toList(), this)
    }
}
