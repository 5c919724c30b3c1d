/*
 * View model for the payments screen that keeps the user profile, a payments repository, the
 * current payment list and the selected profile, and receives callbacks through PaymentsCallback.
 */
package app.payment.directions;

import androidx.lifecycle.MutableLiveData;

import com.torvobex.android.payments.PaymentsRepository;
import com.torvobex.android.payments.model.Payment;
import com.torvobex.android.profile.model.Profile;
import com.torvobex.android.profile.model.UserProfile;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.ui.events.BaseViewModel;
import kotlin.collections.EmptyList;

/** Stores state for the PaymentsFragment */
public final class PaymentsViewModel extends BaseViewModel implements PaymentsCallback {

    public final MutableLiveData mutableState;

    public final UserProfile userProfile;

    public List<Payment> payments;

    public final PaymentsRepository paymentsRepository;

    public Profile selectedProfile;

    public final MutableLiveData state;

    public PaymentsViewModel(UserProfile userProfile, PaymentsRepository paymentsRepository) {
        super();
        Intrinsics.checkNotNullParameter(paymentsRepository, "paymentsRepository");
        this.userProfile = userProfile;
        this.paymentsRepository = paymentsRepository;
        this.mutableState = new MutableLiveData();
        // state and mutableState are the same object, so whatever is set on mutableState is what
        // observers of state receive.
        this.state = this.mutableState;
        // Starts with Kotlin's empty list so that payments is non-null before any load.
        this.payments = (List) EmptyList.INSTANCE;
    }
}
