/*
 * Binds fragment_form_options_bottom_sheet, whose root view is itself the RecyclerView, so root
 * and recyclerView hold the same object and getRoot returns it.
 */
package com.torvobex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torvobex.android.R;

/**
 * Binding of fragment_form_options_bottom_sheet (FormOptionsBottomSheet): the option list.
 */
public final class FragmentFormOptionsBottomSheetBinding implements binding.RootBinding {
    public final RecyclerView root;
    public final RecyclerView recyclerView;

    /**
     * Private, so bindings come only from inflate, whose cast throws ClassCastException if the
     * layout's root is not a RecyclerView.
     */
    private FragmentFormOptionsBottomSheetBinding(RecyclerView root) {
        this.root = root;
        this.recyclerView = root;
    }

    public static FragmentFormOptionsBottomSheetBinding inflate(LayoutInflater layoutInflater) {
        View root = layoutInflater.inflate(R.layout.fragment_form_options_bottom_sheet, null, false);
        return new FragmentFormOptionsBottomSheetBinding((RecyclerView) root);
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
