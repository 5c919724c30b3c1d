/*
 * Shows one row per payment, in the list's order; each row is a PaymentRowViewHolder over an
 * inflated payment user header binding, bound with the payment at its position.
 */
package paymenttransactions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.bindings.PaymentUserHeaderBinding
import app.holders.PaymentRowViewHolder
import com.torvobex.android.payments.model.Payment

/** Every payment, as the payments tab shows its history rows. */
class PaymentTransactionsAdapter(private val payments: List<Payment>) : RecyclerView.Adapter<PaymentRowViewHolder>() {
    override fun getItemCount() = payments.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PaymentRowViewHolder(PaymentUserHeaderBinding.inflate(LayoutInflater.from(parent.context), parent))

    /**
     * The list is fixed when the adapter is built, so each position from getItemCount indexes into
     * it.
     */
    override fun onBindViewHolder(holder: PaymentRowViewHolder, position: Int) = holder.bind(payments[position])
}
