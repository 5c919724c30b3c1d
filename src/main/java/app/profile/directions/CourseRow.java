/*
 * A profile row of view type 20 carrying the parent's linked accounts, which rows() adds only for
 * a parent.
 */
package app.profile.directions;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CourseRow extends ProfileViewType {
  public final List linkedAccounts;

  /**
   * Shares code 20 with AcademicYearRow.
   */
  public CourseRow(List linkedAccounts) {
        super(20);
        // A null list throws here, so linkedAccounts is never null.
        Intrinsics.checkNotNullParameter(linkedAccounts, "linkedAccounts");
        this.linkedAccounts = linkedAccounts;
    }
}
