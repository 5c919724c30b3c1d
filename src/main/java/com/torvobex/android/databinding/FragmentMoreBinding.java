/*
 * Binds fragment_more's menu list and error group, found once under the FrameLayout root; inflate
 * passes a null parent, so the tree comes back unattached and getRoot hands it to the caller.
 */
package com.torvobex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.torvobex.android.R;

/**
 * Binding of fragment_more: the menu list and the error shown instead of it.
 */
public final class FragmentMoreBinding implements binding.RootBinding {
    public final FrameLayout rootView;
    public final RecyclerView moreRecyclerView;
    public final View moreErrorGroup;

    public FragmentMoreBinding(View root) {
        // The cast throws ClassCastException for a root of another class; a missing id leaves the
        // matching field null.
        this.rootView = (FrameLayout) root;
        this.moreRecyclerView = root.findViewById(R.id.moreRecyclerView);
        this.moreErrorGroup = root.findViewById(R.id.moreErrorGroup);
    }

    public static FragmentMoreBinding inflate(LayoutInflater layoutInflater) {
        return new FragmentMoreBinding(layoutInflater.inflate(R.layout.fragment_more, null, false));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
