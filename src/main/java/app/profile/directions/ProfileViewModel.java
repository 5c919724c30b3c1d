package app.profile.directions;

import com.torvobex.android.login.LoginRepository;
import com.torvobex.android.payments.PaymentsRepository;
import com.torvobex.android.push.PushRepository;

import java.util.List;

import kotlin.collections.EmptyList;
import base.BaseViewModel;
import util.ParameterChecks;

/**
 * Holds the profile screen's repositories and observable state.
 */
public final class ProfileViewModel extends BaseViewModel {
    public final com.torvobex.android.profile.ProfileRestClient profileRepository;
    public final LoginRepository loginRepository;
    public final PushRepository pushRepository;
    public final com.torvobex.android.login.GoogleAuthHelper googleRepository;
    public final PaymentsRepository paymentsRepository;
    public final androidx.lifecycle.x_2 mutableBalances;
    public final androidx.lifecycle.x_2 balances;
    public final androidx.lifecycle.x_2 mutableEvents;
    public final androidx.lifecycle.x_2 events;
    public List linkedAccounts;
    public List timeslots;

    /**
     * All five repositories are checked for null before any field is set.
     */
    public ProfileViewModel(com.torvobex.android.profile.ProfileRestClient profileRepository, LoginRepository loginRepository, PushRepository pushRepository, com.torvobex.android.login.GoogleAuthHelper googleRepository, PaymentsRepository paymentsRepository) {
        super();
        ParameterChecks.checkNotNullParameter("profileRepository", profileRepository);
        ParameterChecks.checkNotNullParameter("loginRepository", loginRepository);
        ParameterChecks.checkNotNullParameter("pushRepository", pushRepository);
        ParameterChecks.checkNotNullParameter("googleRepository", googleRepository);
        ParameterChecks.checkNotNullParameter("paymentsRepository", paymentsRepository);
        this.profileRepository = profileRepository;
        this.loginRepository = loginRepository;
        this.pushRepository = pushRepository;
        this.googleRepository = googleRepository;
        this.paymentsRepository = paymentsRepository;
        this.mutableBalances = new androidx.lifecycle.x_2();
        // The public fields alias the mutable holders, so both names refer to the same object.
        this.balances = this.mutableBalances;
        this.mutableEvents = new androidx.lifecycle.x_2();
        this.events = this.mutableEvents;
        // Starts with empty lists so lookups such as the receiver's balance search never see null
        // before the first load.
        this.linkedAccounts = EmptyList.INSTANCE;
        this.timeslots = EmptyList.INSTANCE;
    }
}
