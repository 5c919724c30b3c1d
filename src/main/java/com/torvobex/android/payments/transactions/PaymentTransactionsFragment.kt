package com.torvobex.android.payments.transactions

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.torvobex.android.databinding.FragmentPaymentTransactionsBinding
import com.google.android.material.datepicker.g_2
import com.torvobex.android.base.BaseFragment
import bindingdelegate.viewBinding
import paymenttransactions.InboxViewModel
import paymenttransactions.InboxViewModelFactory
import paymenttransactions.PaymentTransactionsAdapter
import paymenttransactions.PaymentTransactionsFragmentArgs

class PaymentTransactionsFragment : BaseFragment<InboxViewModel>() {

    private val navArgs: PaymentTransactionsFragmentArgs by navArgs()
    private val binding by viewBinding(FragmentPaymentTransactionsBinding::inflate)

    /**
     * The factory only runs when the ViewModel is first created for this fragment, so later
     * argument changes do not reach it.
     */
    override val viewModel by viewModels<InboxViewModel> {
        // The books array from the arguments is handed over as a List.
        InboxViewModelFactory(navArgs.books.toList())
    }

    override fun getViewBinding(): FragmentPaymentTransactionsBinding {
        return binding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.addItemDecoration(g_2(requireContext()))

        // Observing with viewLifecycleOwner stops updates once the view is destroyed. Each
        // emission replaces the whole adapter rather than updating it.
        viewModel.messages.observe(viewLifecycleOwner) {
            binding.recyclerView.adapter = PaymentTransactionsAdapter(it)
        }
    }
}
