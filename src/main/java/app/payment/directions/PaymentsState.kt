package app.payment.directions

/**
 * The base of what the payments tab's view model posts (PaymentsObserver tells them apart).
 * Subclasses take no constructor arguments here.
 */
abstract class PaymentsState

/** Nothing to show: a parent without linked students, or a failed load. PaymentsObserver shows the unavailable text. */
object RestrictedState : PaymentsState()
