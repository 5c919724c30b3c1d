/*
 * Row kind 4 of the grades list, holding a Grade and a GradeItem; unlike GradeItem, it accepts
 * nulls without checking.
 */
package app.navigation;

import com.torvobex.android.progress.model.Grade;

public final class GradeSummaryItem extends GradesListItem {
    public final Grade grade;
    public final GradeItem gradeItem;

    public GradeSummaryItem(Grade grade, GradeItem gradeItem) {
      super(4);
      this.grade = grade;
      this.gradeItem = gradeItem;
    }
}
