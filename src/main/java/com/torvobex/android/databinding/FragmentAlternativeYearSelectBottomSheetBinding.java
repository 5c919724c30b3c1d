/*
 * Binds the year-selection bottom sheet's views: inflate creates the layout with no parent, and
 * the constructor looks up the title, the message and the list once, keeping them in final fields
 * for the binding's lifetime.
 */
package com.torvobex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvobex.android.R;

/**
 * Binding of fragment_alternative_year_select_bottom_sheet: the account's other academic years.
 */
public final class FragmentAlternativeYearSelectBottomSheetBinding implements binding.RootBinding {
    public final LinearLayout rootView;
    public final TextView title;
    public final TextView message;
    public final RecyclerView recycler;

    public FragmentAlternativeYearSelectBottomSheetBinding(View root) {
        // The cast throws ClassCastException if the inflated root is not a LinearLayout; each
        // lookup below yields null when the layout lacks that id.
        this.rootView = (LinearLayout) root;
        this.title = root.findViewById(R.id.title);
        this.message = root.findViewById(R.id.message);
        this.recycler = root.findViewById(R.id.recycler);
    }

    public static FragmentAlternativeYearSelectBottomSheetBinding inflate(LayoutInflater layoutInflater) {
        return new FragmentAlternativeYearSelectBottomSheetBinding(layoutInflater.inflate(R.layout.fragment_alternative_year_select_bottom_sheet, null, false));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
