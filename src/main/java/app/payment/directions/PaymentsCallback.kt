package app.payment.directions

/** The payments view model, as SlotsAndPaymentsAdapter's header and CTA callback (no member is called). */
interface PaymentsCallback
