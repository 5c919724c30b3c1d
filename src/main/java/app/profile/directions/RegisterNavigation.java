/*
 * Navigation event to registration with a user type and a start point; only userType is
 * null-checked, so startPoint may be null.
 */
package app.profile.directions;

import com.torvobex.android.login.UserType;
import com.torvobex.android.register.RegistrationStartPoint;

import kotlin.jvm.internal.Intrinsics;

public final class RegisterNavigation extends NavigationEvent {
  public final UserType userType;
  public final RegistrationStartPoint startPoint;

  public RegisterNavigation(UserType userType, RegistrationStartPoint startPoint) {
        super();
        Intrinsics.checkNotNullParameter(userType, "userType");
        this.userType = userType;
        this.startPoint = startPoint;
    }
}
