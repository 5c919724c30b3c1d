package app.payment.directions;

import com.torvobex.android.profile.model.Profile;

/**
 * @param [profile] The selected Profile object
 *
 */
public final class ProfileSelected extends PaymentsState {
    public final Profile profile;

    public ProfileSelected(Profile profile) {
        // No null check is made, so a null profile is accepted here and only fails later when the
        // observer reads it.
        this.profile = profile;
    }
}
