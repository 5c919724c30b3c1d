/*
 * Binds fragment_timeslots: the time slot list is looked up once under the FrameLayout root, and
 * getRoot returns that root.
 */
package com.torvobex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.torvobex.android.R;

/**
 * Binding of fragment_timeslots: the time slot list.
 */
public final class FragmentTimeslotsBinding implements binding.RootBinding {
    public final FrameLayout rootView;
    public final RecyclerView recyclerView;

    public FragmentTimeslotsBinding(View root) {
        // A root that is not a FrameLayout makes this cast throw; a layout without recyclerView
        // leaves the list null.
        this.rootView = (FrameLayout) root;
        this.recyclerView = root.findViewById(R.id.recyclerView);
    }

    public static FragmentTimeslotsBinding inflate(LayoutInflater layoutInflater) {
        return new FragmentTimeslotsBinding(layoutInflater.inflate(R.layout.fragment_timeslots, null, false));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
