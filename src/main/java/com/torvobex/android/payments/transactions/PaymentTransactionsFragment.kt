/*
 * Displays the payment transactions passed in through navigation arguments as a list with dividers
 * between rows. The arguments reach the view model through its factory. The view observes the view
 * model's payments and sets a new list adapter for each value. Binding and view model are given to
 * BaseFragment as overrides.
 */
package com.torvobex.android.payments.transactions

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.torvobex.android.databinding.FragmentPaymentTransactionsBinding
import androidx.recyclerview.widget.DividerItemDecoration
import com.torvobex.android.base.BaseFragment
import com.torvobex.android.util.viewBinding
import paymenttransactions.PaymentTransactionsViewModel
import paymenttransactions.PaymentTransactionsViewModelFactory
import paymenttransactions.PaymentTransactionsAdapter
import paymenttransactions.PaymentTransactionsFragmentArgs

class PaymentTransactionsFragment : BaseFragment<PaymentTransactionsViewModel>() {

    private val navArgs: PaymentTransactionsFragmentArgs by navArgs()
    override val binding by viewBinding(FragmentPaymentTransactionsBinding::inflate)

    override val viewModel by viewModels<PaymentTransactionsViewModel> {
        // The transactions array from the arguments is handed over as a List.
        PaymentTransactionsViewModelFactory(navArgs.transactions.toList())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // BaseFragment's own setup runs before this screen configures its list.
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // A vertical divider matches the default vertical orientation of the LinearLayoutManager
        // set above.
        binding.recyclerView.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))

        // Observed with the view's lifecycle owner, so updates are delivered only while the view
        // exists.
        viewModel.payments.observe(viewLifecycleOwner) {
            // Each emitted list replaces the whole adapter rather than updating the existing one.
            binding.recyclerView.adapter = PaymentTransactionsAdapter(it)
        }
    }
}
