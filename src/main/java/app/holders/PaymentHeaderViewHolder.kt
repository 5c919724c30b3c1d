package app.holders

import androidx.recyclerview.widget.RecyclerView
import app.bindings.PaymentUserHeaderBinding
import app.payment.directions.PaymentsCallback

/** The payments tab's header; a click (switch student) goes to the view model through ClickDispatcher. */
class PaymentHeaderViewHolder(@JvmField val binding: PaymentUserHeaderBinding, @JvmField val viewModel: PaymentsCallback) :
    RecyclerView.ViewHolder(binding.root)
