package paymenttransactions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.events.BaseViewModel
import com.torvobex.android.payments.model.Payment

/** Holds the payments the transactions list (PaymentTransactionsFragment) shows. */
class PaymentTransactionsViewModel(payments: List<Payment>) : BaseViewModel() {
    /**
     * Set once here and exposed as LiveData, so observers cannot post new values.
     */
    val payments: LiveData<List<Payment>> = MutableLiveData(payments)
}
