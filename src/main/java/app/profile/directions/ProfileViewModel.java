/*
 * Holds the profile screen state: five repositories, each checked non-null at construction,
 * LiveData for rows and events, and the current balances and time slots lists. The two lists are
 * public non-final fields, so code outside this class can reassign them.
 */
package app.profile.directions;

import com.torvobex.android.login.LoginRepository;
import com.torvobex.android.payments.PaymentsRepository;
import com.torvobex.android.push.PushRepository;

import java.util.List;

import kotlin.collections.EmptyList;
import app.ui.events.BaseViewModel;
import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileViewModel extends BaseViewModel {
    public final com.torvobex.android.profile.ProfileRestClient profileRepository;
    public final LoginRepository loginRepository;
    public final PushRepository pushRepository;
    public final com.torvobex.android.login.GoogleRestClient googleRepository;
    public final PaymentsRepository paymentsRepository;
    /**
     * mutableRows and rows refer to one MutableLiveData instance, as do mutableEvents and events,
     * so a value posted through either name reaches the observers of both.
     */
    public final MutableLiveData mutableRows;
    public final MutableLiveData<List<Object>> rows;
    public final MutableLiveData mutableEvents;
    public final MutableLiveData<events.Event<?>> events;
    /**
     * Both lists start as Kotlin's shared empty list, so a search before any assignment finds
     * nothing instead of hitting null. The list is read-only, so assign a new list rather than
     * adding to it.
     */
    public List balances;
    public List timeslots;

    public ProfileViewModel(com.torvobex.android.profile.ProfileRestClient profileRepository, LoginRepository loginRepository, PushRepository pushRepository, com.torvobex.android.login.GoogleRestClient googleRepository, PaymentsRepository paymentsRepository) {
        super();
        Intrinsics.checkNotNullParameter(profileRepository, "profileRepository");
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        Intrinsics.checkNotNullParameter(pushRepository, "pushRepository");
        Intrinsics.checkNotNullParameter(googleRepository, "googleRepository");
        Intrinsics.checkNotNullParameter(paymentsRepository, "paymentsRepository");
        this.profileRepository = profileRepository;
        this.loginRepository = loginRepository;
        this.pushRepository = pushRepository;
        this.googleRepository = googleRepository;
        this.paymentsRepository = paymentsRepository;
        this.mutableRows = new MutableLiveData();
        this.rows = this.mutableRows;
        this.mutableEvents = new MutableLiveData();
        this.events = this.mutableEvents;
        this.balances = EmptyList.INSTANCE;
        this.timeslots = EmptyList.INSTANCE;
    }
}
