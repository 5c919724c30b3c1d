/*
 * Reads the transactions screen's payments back from its navigation bundle as a typed array.
 */
package paymenttransactions

import android.os.Bundle
import androidx.navigation.NavArgs
import com.torvobex.android.payments.model.Payment

/**
 * The transactions screen's argument, the payments PaymentTabToTransactions writes under
 * "transactions".
 */
data class PaymentTransactionsFragmentArgs(val transactions: Array<Payment>) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentTransactionsFragmentArgs {
            // Setting the class loader first lets the Payment parcelables be unmarshalled.
            bundle.classLoader = PaymentTransactionsFragmentArgs::class.java.classLoader
            // getParcelableArray gives Parcelable elements, so each is cast to Payment; an absent
            // key throws IllegalArgumentException, and an element of another type throws
            // ClassCastException.
            val transactions = bundle.getParcelableArray("transactions")?.map { it as Payment }?.toTypedArray()
                ?: throw IllegalArgumentException("Required argument \"transactions\" is missing or null.")
            return PaymentTransactionsFragmentArgs(transactions)
        }
    }
}
