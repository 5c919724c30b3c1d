/*
 * Binds fragment_student_select_bottom_sheet: the title, message and student list are looked up
 * once under the LinearLayout root, and every sheet that inflates this layout gets its own binding
 * and its own views.
 */
package com.torvobex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvobex.android.R;

/**
 * Binding of fragment_student_select_bottom_sheet: the student sheets' title, message and list
 * (also the re-registration sheet's).
 */
public final class FragmentStudentSelectBottomSheetBinding implements binding.RootBinding {
    public final LinearLayout rootView;
    public final TextView title;
    public final TextView message;
    public final RecyclerView recyclerView;

    public FragmentStudentSelectBottomSheetBinding(View root) {
        this.rootView = (LinearLayout) root;
        // The field names differ from the ids: title comes from studentSelectTitle, message from
        // studentSelectMessage and recyclerView from studentSelectRecyclerView, so a renamed id
        // must be changed here as well.
        this.title = root.findViewById(R.id.studentSelectTitle);
        this.message = root.findViewById(R.id.studentSelectMessage);
        this.recyclerView = root.findViewById(R.id.studentSelectRecyclerView);
    }

    public static FragmentStudentSelectBottomSheetBinding inflate(LayoutInflater layoutInflater) {
        return new FragmentStudentSelectBottomSheetBinding(layoutInflater.inflate(R.layout.fragment_student_select_bottom_sheet, null, false));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
