/*
 * Binds fragment_attendance's views once per inflation: the attendance list, and the group and
 * text shown when there is nothing to list, under the root that getRoot returns for the caller to
 * attach.
 */
package com.torvobex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvobex.android.R;

/**
 * Binding of fragment_attendance: the attendance rows and the empty message.
 */
public final class FragmentAttendanceBinding implements binding.RootBinding {
    public final LinearLayout rootView;
    public final RecyclerView attendanceRecyclerView;
    public final View attendanceEmptyGroup;
    public final TextView attendanceEmptyText;

    public FragmentAttendanceBinding(View root) {
        // The root must be a LinearLayout; the three lookups search its whole subtree, and any id
        // missing from the layout leaves its field null.
        this.rootView = (LinearLayout) root;
        this.attendanceRecyclerView = root.findViewById(R.id.attendanceRecyclerView);
        this.attendanceEmptyGroup = root.findViewById(R.id.attendanceEmptyGroup);
        this.attendanceEmptyText = root.findViewById(R.id.attendanceEmptyText);
    }

    public static FragmentAttendanceBinding inflate(LayoutInflater layoutInflater) {
        return new FragmentAttendanceBinding(layoutInflater.inflate(R.layout.fragment_attendance, null, false));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
