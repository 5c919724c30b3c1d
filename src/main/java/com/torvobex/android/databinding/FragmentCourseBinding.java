/*
 * Binds fragment_course's course list; the root is kept as a plain View with no cast, so any root
 * class is accepted, and getRoot returns that same view.
 */
package com.torvobex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torvobex.android.R;

/**
 * Binding of fragment_course: the course list.
 */
public final class FragmentCourseBinding implements binding.RootBinding {
    public final View root;
    public final RecyclerView recyclerView;

    public FragmentCourseBinding(View root) {
        this.root = root;
        // findViewById also checks the root itself, so the list may be the root or anywhere below
        // it.
        this.recyclerView = root.findViewById(R.id.recyclerView);
    }

    public static FragmentCourseBinding inflate(LayoutInflater layoutInflater) {
        return new FragmentCourseBinding(layoutInflater.inflate(R.layout.fragment_course, null, false));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
