package app.payment.directions;

import com.torvobex.android.profile.model.Profile;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Payments have been loaded. This includes the selected profile and
 * the list of items to show for it.
 */
public final class PaymentsLoaded extends PaymentsState {
    public final Profile selectedProfile;
    public final List payments;

    public PaymentsLoaded(List payments, Profile selectedProfile) {
        super();
        // Both references must be non-null; the check names the list "data", so a failure reports
        // that name rather than "payments".
        Intrinsics.checkNotNullParameter(payments, "data");
        Intrinsics.checkNotNullParameter(selectedProfile, "selectedProfile");
        this.payments = payments;
        this.selectedProfile = selectedProfile;
    }
}
