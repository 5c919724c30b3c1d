package paymenttransactions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.torvobex.android.payments.model.Payment

/** Builds the transactions screen's view model on its payments. */
class PaymentTransactionsViewModelFactory(private val payments: List<Payment>) : ViewModelProvider.Factory {
    /**
     * Ignores modelClass; the cast holds only when PaymentTransactionsViewModel is asked for.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = PaymentTransactionsViewModel(payments) as T
}
