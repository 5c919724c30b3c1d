/*
 * Shows a list of form options in a bottom sheet dialog, with the options and their parameter read
 * lazily from navigation arguments. Picking an option sends a local broadcast with action "filter"
 * that carries the parameter and the chosen option, then dismisses the sheet. Any receiver
 * registered locally for that action gets the choice.
 */
package com.torvobex.android.util.forms.options

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavArgsLazy
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.handlers.BottomSheetShowListener
import app.ui.handlers.FormOptionsBottomSheetArgs
import app.ui.handlers.OptionAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torvobex.android.databinding.FragmentFormOptionsBottomSheetBinding
import com.torvobex.android.util.viewBinding

class FormOptionsBottomSheet : BottomSheetDialogFragment() {

    /**
     * Arguments are required: reading value throws IllegalStateException if the fragment has no
     * arguments, so it must only be read after they are set.
     */
    private val navArgsLazy = NavArgsLazy(FormOptionsBottomSheetArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    private val binding by viewBinding(FragmentFormOptionsBottomSheetBinding::inflate)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val adapter = OptionAdapter(this.navArgsLazy.value.formOptions.toList()) { option ->
            val context = this.context
            // Broadcast the chosen option for its parameter, then close the sheet
            context?.let { LocalBroadcastManager.getInstance(it).sendBroadcast(Intent( "filter").putExtra("parameter", navArgsLazy.value.parameter).putExtra("form_option", option)) }
            // The sheet is dismissed even when context is null and nothing was broadcast.
            dismiss()
        }
        binding.recyclerView.setLayoutManager(LinearLayoutManager(context))
        binding.recyclerView.setAdapter(adapter)
    }

    /**
     * The default dialog is cast to BottomSheetDialog so a show listener can be attached; the cast
     * throws if the parent returns another dialog type.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            setOnShowListener(BottomSheetShowListener(this))
        }
    }
}
