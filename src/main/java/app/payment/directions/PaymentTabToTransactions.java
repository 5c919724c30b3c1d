/*
 * Navigation directions from the payments tab to the transactions list, carrying an array of
 * payments. getArguments puts that array into a fresh Bundle under one key, and equals, hashCode
 * and toString are all based on that single array field.
 */
package app.payment.directions;

import android.os.Bundle;

import com.torvobex.android.R;
import com.torvobex.android.payments.model.Payment;

import java.util.Arrays;

import androidx.navigation.NavDirections;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentTabToTransactions implements NavDirections {
    public final Payment[] transactions;

    public PaymentTabToTransactions(Payment[] transactions) {
        // The array reference is stored as given, so later changes to its elements show up in the
        // bundle and in hashCode.
        this.transactions = transactions;
    }

    @Override
    public final int getActionId() {
        return R.id.paymentTabToTransactions;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // "transactions" must match the argument name the destination reads.
        bundle.putParcelableArray("transactions", transactions);
        return bundle;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        PaymentTabToTransactions that = (PaymentTabToTransactions) object;
        // Arrays are compared by content through Intrinsics.areEqual, which agrees with Arrays.hashCode below.
        if (!Intrinsics.areEqual(transactions, that.transactions)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes by element content: any two empty arrays give the same value, and a null array
        // gives 0.
        return Arrays.hashCode(transactions);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("PaymentTabToTransactions(");
        stringBuilder.append("transactions=" + Arrays.toString(transactions));
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
