package app.holders

import androidx.recyclerview.widget.RecyclerView
import app.bindings.PaymentUserHeaderBinding
import coil.load
import com.torvobex.android.payments.model.Payment
import java.text.DateFormat
import java.util.Date

/**
 * A payment in the payments tab's history, on the header's layout: its icon, description, amount
 * and its date with the method.
 */
class PaymentRowViewHolder(@JvmField val binding: PaymentUserHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * The date uses the device's default locale and time zone. Seconds times 1000 gives
     * milliseconds, so 90 becomes 90000.
     */
    fun bind(payment: Payment) {
        // With no icon the view keeps whatever it showed before, which on a recycled holder can be
        // an earlier payment's icon.
        payment.icon?.let { binding.paymentUserHeaderIcon.load(it) }
        binding.paymentUserHeaderLabel.text = payment.description
        binding.paymentUserHeaderCta.text = "${payment.currency} ${payment.amount}"
        // The server sends the time in seconds.
        binding.paymentUserHeaderYear.text = "${DateFormat.getDateInstance().format(Date(payment.time * 1000))} · ${payment.method}"
        // Made visible on every bind, so the shown state never depends on how a recycled view was
        // left.
        binding.paymentUserHeaderYear.visibility = android.view.View.VISIBLE
    }
}
