/*
 * Binds fragment_payments's views: the restricted-payments text and the payments list, each looked
 * up once under the FrameLayout root that getRoot returns.
 */
package com.torvobex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvobex.android.R;

/**
 * Binding of fragment_payments: the payments tab's rows and its unavailable text.
 */
public final class FragmentPaymentsBinding implements binding.RootBinding {
    public final FrameLayout rootView;
    public final TextView paymentsRestrictedText;
    public final RecyclerView paymentsRecyclerView;

    public FragmentPaymentsBinding(View root) {
        // The cast throws ClassCastException if the root is not a FrameLayout; each lookup returns
        // null if its id is not in the inflated layout.
        this.rootView = (FrameLayout) root;
        this.paymentsRestrictedText = root.findViewById(R.id.paymentsRestrictedText);
        this.paymentsRecyclerView = root.findViewById(R.id.paymentsRecyclerView);
    }

    public static FragmentPaymentsBinding inflate(LayoutInflater layoutInflater) {
        return new FragmentPaymentsBinding(layoutInflater.inflate(R.layout.fragment_payments, null, false));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
