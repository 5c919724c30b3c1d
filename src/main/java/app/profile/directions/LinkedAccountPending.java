/*
 * Entry with code 53 that carries an email address; the constructor throws when the email is null.
 */
package app.profile.directions;

import kotlin.jvm.internal.Intrinsics;

public final class LinkedAccountPending extends ProfileViewType {
  public final String email;

  public LinkedAccountPending(String email) {
        super(53);
        Intrinsics.checkNotNullParameter(email, "email");
        this.email = email;
    }
}
