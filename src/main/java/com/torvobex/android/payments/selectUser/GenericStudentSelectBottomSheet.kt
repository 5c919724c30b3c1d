/*
 * Shows a bottom sheet dialog with a title, a message and a vertical list of the profiles passed
 * in its navigation arguments. The sheet registers itself as the listener for that list.
 * onCreateView only hands back the bound layout, and onViewCreated fills it in.
 */
package com.torvobex.android.payments.selectUser

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.torvobex.android.databinding.FragmentStudentSelectBottomSheetBinding
import app.profile.adapter.MultiTypeAdapter
import com.torvobex.android.util.Settings
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torvobex.android.util.viewBinding
import app.profile.selection.GenericStudentSelectBottomSheetArgs
import studentselect.StudentSelectListener

class GenericStudentSelectBottomSheet() : BottomSheetDialogFragment(), StudentSelectListener {

    val navArgs: GenericStudentSelectBottomSheetArgs by navArgs()

    private val binding by viewBinding(FragmentStudentSelectBottomSheetBinding::inflate)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Returns the root of the binding from the viewBinding delegate; the inflater and
        // container are not used here.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Title and message texts are looked up by the prefix passed in the navigation arguments
        binding.title.text = Settings.getString("${navArgs.headerKey}Title", null)
        binding.message.text = Settings.getString("${navArgs.headerKey}Message", null)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // The sheet itself is passed as the listener, so selections made in the list reach this
        // fragment's StudentSelectListener methods.
        binding.recyclerView.adapter = MultiTypeAdapter(navArgs.profiles, this)
    }
}
