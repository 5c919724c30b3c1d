/*
 * Binds fragment_inbox, whose root view is the message RecyclerView itself; the constructor only
 * casts the inflated root, and getRoot returns that list.
 */
package com.torvobex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torvobex.android.R;

/**
 * Binding of fragment_inbox: the list of messages.
 */
public final class FragmentInboxBinding implements binding.RootBinding {
    public final RecyclerView recyclerView;

    public FragmentInboxBinding(View root) {
        // A root of any other class makes this cast throw ClassCastException.
        this.recyclerView = (RecyclerView) root;
    }

    public static FragmentInboxBinding inflate(LayoutInflater layoutInflater) {
        return new FragmentInboxBinding(layoutInflater.inflate(R.layout.fragment_inbox, null, false));
    }

    @Override
    public View getRoot() {
        return this.recyclerView;
    }
}
