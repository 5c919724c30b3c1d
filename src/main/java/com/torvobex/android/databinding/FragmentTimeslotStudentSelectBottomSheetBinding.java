/*
 * Binds fragment_timeslot_student_select_bottom_sheet: the title, the description and the student
 * list are looked up once under the LinearLayout root, which inflate creates with no parent and
 * getRoot returns for attaching.
 */
package com.torvobex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvobex.android.R;

/**
 * Binding of fragment_timeslot_student_select_bottom_sheet: the students whose time slot can be chosen.
 */
public final class FragmentTimeslotStudentSelectBottomSheetBinding implements binding.RootBinding {
    public final LinearLayout rootView;
    public final TextView title;
    public final TextView description;
    public final RecyclerView recyclerViewTimeslotStudents;

    public FragmentTimeslotStudentSelectBottomSheetBinding(View root) {
        // The root must be a LinearLayout, or this cast throws. The ids title and description are
        // plain names that other layouts here also use, but each lookup searches only this
        // inflated tree.
        this.rootView = (LinearLayout) root;
        this.title = root.findViewById(R.id.title);
        this.description = root.findViewById(R.id.description);
        this.recyclerViewTimeslotStudents = root.findViewById(R.id.recyclerViewTimeslotStudents);
    }

    public static FragmentTimeslotStudentSelectBottomSheetBinding inflate(LayoutInflater layoutInflater) {
        return new FragmentTimeslotStudentSelectBottomSheetBinding(layoutInflater.inflate(R.layout.fragment_timeslot_student_select_bottom_sheet, null, false));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
