package paymenttransactions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.events.BaseViewModel
import com.torvobex.android.payments.model.Payment

/**
 * Missing from the first commit; written from its caller (PaymentTransactionsFragment): holds the
 * payments the transactions list shows. The name follows the push inbox's, which it was modelled on.
 */
class InboxViewModel(payments: List<Payment>) : BaseViewModel() {
    val messages: LiveData<List<Payment>> = MutableLiveData(payments)
}
