/*
 * Row kind 1 of the grades list, holding a GradeSection that the constructor rejects through
 * Intrinsics when null.
 */
package app.navigation;

import kotlin.jvm.internal.Intrinsics;

import com.torvobex.android.progress.model.GradeSection;

public final class SectionHeaderItem extends GradesListItem {
    public final GradeSection section;

    public SectionHeaderItem(GradeSection section) {
      super(1);
      Intrinsics.checkNotNullParameter(section, "section");
      this.section = section;
    }
}
