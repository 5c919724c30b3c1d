/*
 * Navigation event that carries one Profile; the constructor throws on null, so handlers can read
 * profile without a null check.
 */
package app.profile.directions;

import com.torvobex.android.profile.model.Profile;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileNavigation extends NavigationEvent {
  public final Profile profile;

  public ProfileNavigation(Profile profile) {
        super();
        Intrinsics.checkNotNullParameter(profile, "profile");
        this.profile = profile;
    }
}
