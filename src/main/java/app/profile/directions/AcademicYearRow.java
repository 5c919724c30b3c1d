package app.profile.directions;

import com.torvobex.android.login.UserType;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Code 20 is also used by CourseRow, so handlers telling these apart must check the
 * type, not only the code.
 */
public final class AcademicYearRow extends ProfileViewType {
  public final List alternativeAccounts;
    /**
     * The profile load passes the profile's own user type here.
     */
    public final UserType userType;

    /**
     * Both the list and the user type are required to be non-null.
     */
    public AcademicYearRow(List alternativeAccounts, UserType userType) {
        super(20);
        Intrinsics.checkNotNullParameter(alternativeAccounts, "alternativeAccounts");
        Intrinsics.checkNotNullParameter(userType, "userType");
        // The list is kept as passed, not copied, so later changes to it show in the row.
        this.alternativeAccounts = alternativeAccounts;
        this.userType = userType;
    }
}
