package app.holders

import androidx.recyclerview.widget.RecyclerView
import app.bindings.TitleRowBinding
import app.payment.directions.PaymentsCallback

/** A payments tab section title; the history title's "view all" goes to the view model through ClickHandler. */
class PaymentSectionViewHolder(@JvmField val binding: TitleRowBinding, @JvmField val viewModel: PaymentsCallback) :
    RecyclerView.ViewHolder(binding.root)
