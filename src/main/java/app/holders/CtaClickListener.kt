package app.holders

import android.view.View
import app.payment.directions.DepositRow
import app.payment.directions.BuyCreditsRow
import app.payment.directions.OpenPaymentWebView
import app.payment.directions.PaymentsViewType
import app.payment.directions.PaymentsViewModel
import com.torvobex.android.payments.webview.PaymentMode
import events.Event

/**
 * The buy-credits (kind 0) and deposit (kind 1) buttons of SlotsAndPaymentsAdapter: they open the
 * balance's page in the payment web view for the selected student.
 */
class CtaClickListener(private val holder: PaymentCtaViewHolder, private val row: PaymentsViewType, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The holder's callback must be a PaymentsViewModel, or the cast throws.
        val viewModel = holder.viewModel as PaymentsViewModel
        // Kind 0 needs a BuyCreditsRow and reads creditsUrl. Any other kind needs a DepositRow and
        // reads depositUrl. A row of the other type fails the cast.
        val url = if (kind == 0) (row as BuyCreditsRow).balance.creditsUrl else (row as DepositRow).balance.depositUrl
        // Every click sets a new Event, so repeated taps post one each.
        viewModel.mutableState.value = Event(OpenPaymentWebView(url, PaymentMode.LOGGED_IN, viewModel.selectedProfile))
    }
}
