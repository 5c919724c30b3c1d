/*
 * Inflates course_row and looks up the initials, name and tick views once, so an adapter can fill
 * a course row without further searches.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvobex.android.R;

/**
 * Binding of course_row: a course's initials, its name and the tick of the selected course.
 */
public final class CourseRowBinding implements binding.RootBinding {
    public final View root;
    public final TextView courseInitials;
    public final TextView courseName;
    public final View courseSelectedTick;

    private CourseRowBinding(View root) {
        this.root = root;
        this.courseInitials = root.findViewById(R.id.courseInitials);
        this.courseName = root.findViewById(R.id.courseName);
        this.courseSelectedTick = root.findViewById(R.id.courseSelectedTick);
    }

    /**
     * With attach true and a parent given, the inflater adds the row to parent and returns parent
     * itself, so root and every lookup would then refer to the parent; row adapters must pass
     * false.
     */
    public static CourseRowBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attach) {
        return new CourseRowBinding(layoutInflater.inflate(R.layout.course_row, parent, attach));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
