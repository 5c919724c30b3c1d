package app.payment.directions;

import com.torvobex.android.profile.model.Profile;

import kotlin.jvm.internal.Intrinsics;

/**
 * Profiles from which a student has to be selected.
 */
public final class ProfilesLoaded extends PaymentsState {
    public final Profile[] profiles;

    /**
     * The array must be non-null; it is stored as given, and later changes to it show through
     * here.
     */
    public ProfilesLoaded(Profile[] profiles) {
        super();
        Intrinsics.checkNotNullParameter(profiles, "profiles");
        this.profiles = profiles;
    }
}
