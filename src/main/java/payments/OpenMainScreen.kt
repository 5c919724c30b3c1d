package payments

/** Leave the payment for the main screen at this tab (PaymentsWebViewFragment). */
data class OpenMainScreen(val destination: Int)

/** Ask before the payment is abandoned (PaymentsWebViewFragment). */
object ShowAbandonWarning
