/*
 * Holds the views of one grade row: the subject text plus three cells (term, exam and percentage),
 * each with a ConstraintLayout, a header TextView and a value TextView. There is no inflate
 * method, so whoever builds it supplies all eleven views and the binding only stores them; getRoot
 * returns the row's root layout.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding of grade_row: a subject with its term grade, exam grade and exam percentage cells, each
 * under its header.
 */
public final class GradeRowBinding implements binding.RootBinding {
    public final ConstraintLayout rootLayout;
    public final TextView examHeaderText;
    public final ConstraintLayout examLayout;
    public final TextView examText;
    public final TextView percentHeaderText;
    public final ConstraintLayout percentLayout;
    public final TextView percentText;
    public final TextView subjectText;
    public final TextView termHeaderText;
    public final ConstraintLayout termLayout;
    public final TextView termText;

    /**
     * After the root, the parameters follow the alphabetical order of their names, not screen
     * order, so swapping two same-typed TextView arguments still compiles and fills the wrong
     * cell.
     */
    public GradeRowBinding(ConstraintLayout rootLayout, TextView examHeaderText, ConstraintLayout examLayout, TextView examText,
            TextView percentHeaderText, ConstraintLayout percentLayout, TextView percentText, TextView subjectText,
            TextView termHeaderText, ConstraintLayout termLayout, TextView termText) {
        this.rootLayout = rootLayout;
        this.examHeaderText = examHeaderText;
        this.examLayout = examLayout;
        this.examText = examText;
        this.percentHeaderText = percentHeaderText;
        this.percentLayout = percentLayout;
        this.percentText = percentText;
        this.subjectText = subjectText;
        this.termHeaderText = termHeaderText;
        this.termLayout = termLayout;
        this.termText = termText;
    }

    @Override
    public View getRoot() {
        return this.rootLayout;
    }
}
