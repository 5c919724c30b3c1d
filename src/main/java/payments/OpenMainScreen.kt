package payments

/** Missing from the first commit (PaymentsWebViewFragment): leave the payment for the main screen at this tab. */
data class OpenMainScreen(val destination: Int)

/** Missing from the first commit (PaymentsWebViewFragment): ask before the payment is abandoned. */
object ShowAbandonWarning
