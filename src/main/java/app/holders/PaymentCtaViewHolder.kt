package app.holders

import androidx.recyclerview.widget.RecyclerView
import app.bindings.ButtonPanelBinding
import app.payment.directions.PaymentsCallback

/** A payments tab label and button (buy credits, deposit, choose course); clicks go to the view model. */
class PaymentCtaViewHolder(@JvmField val binding: ButtonPanelBinding, @JvmField val viewModel: PaymentsCallback) :
    RecyclerView.ViewHolder(binding.root)
