package com.torvobex.android.payments

import com.torvobex.android.util.viewBinding

import app.payment.directions.PaymentsObserver
import app.payment.directions.PaymentsViewModel
import app.payment.directions.PaymentsViewModelFactory
import app.payment.directions.SlotsAndPaymentsAdapter

import android.content.IntentFilter
import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.torvobex.android.base.BaseFragment
import com.torvobex.android.databinding.FragmentPaymentsBinding
import com.torvobex.android.util.Settings

/**
 * Shows the selected student's balance, payments and courses, reloading when another student is
 * chosen.
 */
class PaymentsFragment : BaseFragment<PaymentsViewModel>() {
    /** Access the views. */
    override val binding: FragmentPaymentsBinding by viewBinding(FragmentPaymentsBinding::inflate)

    /** The title of fragment. */
    private val summaryTitle = Settings.getString("PaymentSummaryTitle", null)

    /** View model loads and monitors data. */
    override val viewModel: PaymentsViewModel by viewModels<PaymentsViewModel> (
            factoryProducer = {
                PaymentsViewModelFactory(
                        activityViewModel.userProfile,
                        0
                )
            }
    )

    /**  BroadcastReceiver to respond to change in selected student. */
    private val studentSelectReceiver = ProfileUpdateReceiver(this)

    /**
     * Title comes from Settings when the fragment is created.
     */
    override val title: String
        get() = summaryTitle

    /**
     * Registering here and loading afterwards means a student change that arrives during the load
     * is still caught.
     */
    override fun onStart() {
        super.onStart()
        context?.let {
            /* In case the student changes. */
            LocalBroadcastManager.getInstance(it)
                    .registerReceiver(studentSelectReceiver, IntentFilter("student_select_filter"))
        }

        /* Load the payments. */
        viewModel.load()
    }

    /* In case the student changes. */
    override fun onStop() {
        // Unregisters in onStop, pairing the registration in onStart, so a fragment paused but not
        // stopped still hears student changes.
        super.onStop()
        // Skipped when detached, matching the null check at registration.
        context?.let {
            LocalBroadcastManager.getInstance(it).unregisterReceiver(studentSelectReceiver)
        }
    }

    /** When the view is ready, setup the views. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Built per view because the binding exists only between onViewCreated and view
        // destruction.
        super.onViewCreated(view, savedInstanceState)

        val adapter = SlotsAndPaymentsAdapter(
                activityViewModel.userProfile,
                viewModel,
                viewModel
        )

        /* Setup the label. */
        binding.paymentsRestrictedText.text = Settings.getString("SectionUnavailableMessage", null)

        /* Setup the payments. */
        val manager = LinearLayoutManager(context)
        // The recycler needs a layout manager before it lays out any rows.
        binding.paymentsRecyclerView.layoutManager = manager
        binding.paymentsRecyclerView.adapter = adapter

        /* And watch for changes in the state. */
        viewModel.state.observe(viewLifecycleOwner, PaymentsObserver(
                this,
                adapter
        ))
    }
}
