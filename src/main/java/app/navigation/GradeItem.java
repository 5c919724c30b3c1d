package app.navigation;

import kotlin.jvm.internal.Intrinsics;

import com.torvobex.android.progress.model.Grade;

public final class GradeItem extends GradesListItem {
    public final Grade grade;

    public GradeItem(Grade grade) {
      // Row kind 2; grade must be non-null, which Intrinsics enforces.
      super(2);
      Intrinsics.checkNotNullParameter(grade, "grade");
      this.grade = grade;
    }
}
