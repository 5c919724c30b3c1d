/*
 * Shows the time slots for one profile and handles each action its view model emits. A chosen slot
 * opens a confirmation dialog, and a slot list fills the recycler. A payment action navigates to
 * the payment screen, and a profile action starts the main activity. Navigation arguments feed the
 * view model factory, the title and the adapter. In registration mode the screen also logs a
 * tracking event, sets the shared progress to step 4 and swaps the background.
 */
package com.torvobex.android.profile.timeslots

import tracking.FirebaseTracker

import com.torvobex.android.util.viewBinding

import app.courses.selection.ViewModelFactory as TimeSlotsViewModelFactory

import app.payment.directions.SlotsAndPaymentsAdapter

import android.os.Bundle
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import com.torvobex.android.MainActivity
import com.torvobex.android.R
import com.torvobex.android.base.BaseFragment
import com.torvobex.android.databinding.FragmentTimeslotsBinding
import com.torvobex.android.login.LoginRepository
import com.torvobex.android.login.UserType
import com.torvobex.android.util.Settings

import dialogs.createAlertDialog

import app.registration.RegistrationProgressViewModel
import app.registration.RegistrationStep4State

import app.timeslots.TimeslotsToPaymentAction as PaymentDirections
import app.timeslots.TimeSlotsFragmentArgs
import app.timeslots.PaymentAction
import app.timeslots.ShowTimeSlotsAction
import app.timeslots.ShowUserProfileAction
import app.timeslots.SlotAction

class TimeSlotsFragment : BaseFragment<TimeSlotsViewModel>() {

    private val navArgsDelegate: TimeSlotsFragmentArgs by navArgs()

    override val binding: FragmentTimeslotsBinding by viewBinding(FragmentTimeslotsBinding::inflate)

    /**
     * Only a parent sees the profile name with year. For a student, takeIf yields null and orEmpty
     * turns it into an empty title.
     */
    private val titleLazy: String by lazy {
        args.profile.fullNameWithYear
            .takeIf { args.userType == UserType.PARENT }
            .orEmpty()
    }
    /**
     * The factory is built from the navigation arguments and the shared login repository, so the
     * view model always matches the profile and mode this screen was opened with.
     */
    private val viewModelDelegate: TimeSlotsViewModel by viewModels {
        TimeSlotsViewModelFactory(args.profile, args.mode, LoginRepository.instance)
    }

    val args: TimeSlotsFragmentArgs
        get() = navArgsDelegate

    override val viewModel: TimeSlotsViewModel
        get() = viewModelDelegate

    override val title: String
        get() = titleLazy

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        viewModel.result.observe(viewLifecycleOwner) { action ->
            when (action) {
                is SlotAction -> {
                    val slot = action.slot
                    // The context is null once the fragment is detached, and then no dialog is
                    // shown.
                    context?.let {
                        // Confirming passes the slot to TimeSlotChooseListener, while the cancel
                        // button has no handler and only closes the dialog.
                        createAlertDialog(
                            it,
                            Settings.getString("ConfirmTimeSlotAlertTitle", null),
                            Settings.getString("ConfirmTimeSlotAlertMessage", mapOf("{SLOT}" to slot.label)),
                            onPositiveButton = Pair(Settings.getString("ConfirmTimeSlotAlertProceed", null), TimeSlotChooseListener(this, slot)),
                            onNegativeButton = Pair(Settings.getString("CancelButton", null), null)
                        ).show()
                    }
                }
                is ShowTimeSlotsAction -> {
                    binding.recyclerView.adapter = SlotsAndPaymentsAdapter(action.slots, args.mode, action.profile.fullLevel, args.userType, viewModel)
                }
                is PaymentAction -> {
                    // The user type and profile come from this screen's arguments, but the mode,
                    // URL and slot come from the emitted action.
                    findNavController().navigate(PaymentDirections(
                        args.userType,
                        action.mode,
                        action.url,
                        args.profile,
                        action.slot
                    ))
                }
                is ShowUserProfileAction -> {
                    activity?.also {
                        startActivity(MainActivity.newIntent(it, action.userProfile))
                    }
                }
                else -> Unit
            }
        }
        // Loading starts after the observer is attached, so the results land in the handler above.
        viewModel.loadTimeslots()
        if (args.mode == TimeSlotsMode.REGISTRATION) {
            FirebaseTracker.get().logEvent(
                Settings.getString(when (args.userType) {
                    UserType.PARENT -> "TagRegistrationTimeslotParent"
                    UserType.STUDENT -> "TagRegistrationTimeslotStudent"
                }, null), null)
            // The progress model is scoped to the activity, so setting the step here updates the
            // registration progress shared with the host activity.
            activityViewModels<RegistrationProgressViewModel>().value.mutableProgress.value = RegistrationStep4State.step
            binding.root.setBackgroundResource(R.drawable.reg_bckg_4)
        }
    }

}
