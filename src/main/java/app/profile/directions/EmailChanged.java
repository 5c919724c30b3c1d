package app.profile.directions;

import kotlin.jvm.internal.Intrinsics;

public final class EmailChanged extends ProfileEvent {
  public final String email;

  /**
   * A null email is rejected; an empty string passes.
   */
  public EmailChanged(String email) {
        super(53);
        Intrinsics.checkNotNullParameter(email, "email");
        this.email = email;
    }
}
