/*
 * Binds fragment_book's views: inflate creates the tree without a parent, and the constructor
 * finds the purchase message, the file list and the empty-state group with its image and text, all
 * kept in final fields.
 */
package com.torvobex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvobex.android.R;

/**
 * Binding of fragment_book: the purchase message, the book rows and the empty group.
 */
public final class FragmentBookBinding implements binding.RootBinding {
    public final LinearLayout rootView;
    public final TextView purchaseMessage;
    public final RecyclerView filesRecyclerView;
    public final View filesEmptyGroup;
    public final ImageView filesEmptyImage;
    public final TextView filesEmptyText;

    public FragmentBookBinding(View root) {
        // A root that is not a LinearLayout makes this cast throw; the lookups afterwards return
        // null for any id the layout does not hold, so a missing view shows up only when a caller
        // uses it.
        this.rootView = (LinearLayout) root;
        this.purchaseMessage = root.findViewById(R.id.purchaseMessage);
        this.filesRecyclerView = root.findViewById(R.id.filesRecyclerView);
        this.filesEmptyGroup = root.findViewById(R.id.filesEmptyGroup);
        this.filesEmptyImage = root.findViewById(R.id.filesEmptyImage);
        this.filesEmptyText = root.findViewById(R.id.filesEmptyText);
    }

    public static FragmentBookBinding inflate(LayoutInflater layoutInflater) {
        return new FragmentBookBinding(layoutInflater.inflate(R.layout.fragment_book, null, false));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
