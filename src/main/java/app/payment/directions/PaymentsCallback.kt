package app.payment.directions

/** Missing from the first commit: the payments view model, as SlotsAndPaymentsAdapter's header and CTA callback (no member is called). */
interface PaymentsCallback
