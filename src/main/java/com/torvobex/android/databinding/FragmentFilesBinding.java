/*
 * Binds fragment_files's views: the file list, the empty-state group and its text are found once
 * under a FrameLayout root, which getRoot returns for the caller to place in its container.
 */
package com.torvobex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvobex.android.R;

/**
 * Binding of fragment_files: the file rows and the empty group.
 */
public final class FragmentFilesBinding implements binding.RootBinding {
    public final FrameLayout rootView;
    public final RecyclerView filesRecyclerView;
    public final View filesEmptyGroup;
    public final TextView emptyText;

    public FragmentFilesBinding(View root) {
        // The inflated root must be a FrameLayout for this cast; the lookups that follow give null
        // for any id not in the layout.
        this.rootView = (FrameLayout) root;
        this.filesRecyclerView = root.findViewById(R.id.filesRecyclerView);
        this.filesEmptyGroup = root.findViewById(R.id.filesEmptyGroup);
        this.emptyText = root.findViewById(R.id.emptyText);
    }

    public static FragmentFilesBinding inflate(LayoutInflater layoutInflater) {
        return new FragmentFilesBinding(layoutInflater.inflate(R.layout.fragment_files, null, false));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
