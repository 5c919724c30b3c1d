/*
 * A grades list row of kind 5 holding a Grade together with a GradeItem; neither is null-checked.
 */
package app.navigation;

import com.torvobex.android.progress.model.Grade;

public final class GradeDetailItem extends GradesListItem {
    public final Grade grade;
    public final GradeItem gradeItem;

    public GradeDetailItem(Grade grade, GradeItem gradeItem) {
      super(5);
      this.grade = grade;
      this.gradeItem = gradeItem;
    }
}
