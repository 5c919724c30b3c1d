/*
 * Stores the views of one academic year row, a label and value for the year and for the course
 * plus a divider, as the caller passes them; nothing is inflated or looked up here, and getRoot
 * returns the root layout.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding of profile_year_row: the academic year, and the course under a divider.
 */
public final class YearRowBinding implements binding.RootBinding {
    public final ConstraintLayout rootLayout;
    public final View academicYearDivider;
    public final TextView yearLabel;
    public final TextView yearTextView;
    public final TextView courseLabel;
    public final TextView courseTextView;

    /**
     * The four TextView parameters share one type, so their order (year label, year value, course
     * label, course value) is not checked by the compiler.
     */
    public YearRowBinding(ConstraintLayout rootLayout, View academicYearDivider, TextView yearLabel, TextView yearTextView,
            TextView courseLabel, TextView courseTextView) {
        this.rootLayout = rootLayout;
        this.academicYearDivider = academicYearDivider;
        this.yearLabel = yearLabel;
        this.yearTextView = yearTextView;
        this.courseLabel = courseLabel;
        this.courseTextView = courseTextView;
    }

    @Override
    public View getRoot() {
        return this.rootLayout;
    }
}
