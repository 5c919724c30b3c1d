package app.payment.directions;

import android.os.Bundle;
import android.os.Parcelable;

import com.torvobex.android.R;
import com.torvobex.android.payments.model.Payment;

import java.util.Arrays;

import Y4.f_2;

/**
 * Navigation action to the transactions list, carrying the payments as a Parcelable array.
 */
public final class PaymentTabToTransactions implements h0.q_2 {
    public final Payment[] transactions;

    public PaymentTabToTransactions(Payment[] transactions) {
        this.transactions = transactions;
    }

    @Override
    public final int a() {
        return R.id.paymentTabToTransactions;
    }

    @Override
    public final Bundle b() {
        Bundle bundle = new Bundle();
        // The cast requires Payment to be Parcelable; "transactions" must match the argument name
        // the destination reads.
        bundle.putParcelableArray("transactions", (Parcelable[]) transactions);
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
        // Arrays are compared by content through f_2.a, which agrees with Arrays.hashCode below.
        if (!f_2.a(transactions, that.transactions)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // The hash comes from the array contents, so equal arrays give equal hashes.
        int result = Arrays.hashCode(transactions);
        return result;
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
