/*
 * Binds fragment_payment_transactions, whose root view is the payments RecyclerView itself;
 * inflate creates it with no parent, and getRoot returns that same list for the caller to attach.
 */
package com.torvobex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torvobex.android.R;

/**
 * Binding of fragment_payment_transactions: the list of payments.
 */
public final class FragmentPaymentTransactionsBinding implements binding.RootBinding {
    public final RecyclerView recyclerView;

    public FragmentPaymentTransactionsBinding(View root) {
        // The root must be a RecyclerView, or this cast throws.
        this.recyclerView = (RecyclerView) root;
    }

    public static FragmentPaymentTransactionsBinding inflate(LayoutInflater layoutInflater) {
        return new FragmentPaymentTransactionsBinding(layoutInflater.inflate(R.layout.fragment_payment_transactions, null, false));
    }

    @Override
    public View getRoot() {
        return this.recyclerView;
    }
}
