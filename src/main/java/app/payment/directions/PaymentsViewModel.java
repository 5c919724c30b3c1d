package app.payment.directions;

import androidx.lifecycle.x_2;

import com.torvobex.android.payments.PaymentsRepository;
import com.torvobex.android.profile.model.Profile;
import com.torvobex.android.profile.model.UserProfile;

import java.util.List;

import Y4.f_2;
import base.BaseViewModel;
import kotlin.collections.EmptyList;

/** Stores state for the PaymentsFragment */
public final class PaymentsViewModel extends BaseViewModel {

    /**
     * state is the same object as mutableState and is exposed so observers can read it.
     */
    public final x_2 mutableState;

    public final UserProfile userProfile;

    public List payments;

    public final PaymentsRepository paymentsRepository;

    public Profile selectedProfile;

    public final x_2 state;

    public PaymentsViewModel(UserProfile userProfile, PaymentsRepository paymentsRepository) {
        super();
        f_2.e("paymentsRepository", paymentsRepository);
        this.userProfile = userProfile;
        this.paymentsRepository = paymentsRepository;
        this.mutableState = new x_2();
        this.state = this.mutableState;
        // Payments start as an empty list rather than null until they are loaded.
        this.payments = EmptyList.j;
    }
}
