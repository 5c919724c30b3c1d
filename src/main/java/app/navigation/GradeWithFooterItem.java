/*
 * Row kind 3 of the grades list, holding a Grade and a GradeItem in the same fields as kinds 4 and
 * 5.
 */
package app.navigation;

import com.torvobex.android.progress.model.Grade;

public final class GradeWithFooterItem extends GradesListItem {
    public final Grade grade;
    public final GradeItem gradeItem;

    public GradeWithFooterItem(Grade grade, GradeItem gradeItem) {
      super(3);
      this.grade = grade;
      this.gradeItem = gradeItem;
    }
}
