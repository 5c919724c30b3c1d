/*
 * Selects whether the payment screen runs for a logged-in user or during registration.
 */
package com.torvobex.android.payments.webview

import androidx.annotation.Keep

@Keep
enum class PaymentMode {
    LOGGED_IN,
    REGISTRATION
}
