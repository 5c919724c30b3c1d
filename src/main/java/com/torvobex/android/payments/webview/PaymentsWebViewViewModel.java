package com.torvobex.android.payments.webview;

import tracking.FirebaseTracker;

import app.ui.events.BaseViewModel;

import androidx.lifecycle.MutableLiveData;

import com.torvobex.android.login.LoginRepository;
import com.torvobex.android.login.UserType;
import com.torvobex.android.profile.ProfileRestClient;
import com.torvobex.android.profile.model.Profile;
import com.torvobex.android.profile.model.Slot;
import com.torvobex.android.util.Settings;

import kotlin.NoWhenBranchMatchedException;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import logging.Analytics;

/**
 * The view model for the payments web view.
 */
public final class PaymentsWebViewViewModel extends BaseViewModel {
    public final UserType userType;
    public final PaymentMode mode;
    public final Slot slot;
    public final Profile profile;
    public final LoginRepository loginRepository;
    public final ProfileRestClient profileRepository;

    /**
     * Only this class writes the result; the same object is exposed through result for observers.
     */
    public final MutableLiveData mutableResult = new MutableLiveData();
    public final MutableLiveData result = mutableResult;

    public PaymentsWebViewViewModel(
        UserType userType, PaymentMode mode,
        Slot slot, Profile profile, LoginRepository loginRepository,
        ProfileRestClient profileRepository
    ) {
        super();
        this.userType = userType;
        this.mode = mode;
        this.slot = slot;
        this.profile = profile;
        this.loginRepository = loginRepository;
        this.profileRepository = profileRepository;
    }

    /**
     * Tracks the skipped payment for the user type, then fetches the profile and leaves.
     */
    public final void skipPayment() {
        UserType userType = this.userType;
        // The branch relies on the enum order: ordinal 0 is tracked as parent, 1 as student.
        int i = userType.ordinal();
        String str;
        if (i == 0) {
            Settings settings = Settings.INSTANCE;
            str = "TagRegistrationPaymentSkippedParent";
        } else {
            if (i != 1) {
                // Any further user type fails loudly here instead of being tracked under a wrong
                // tag.
                throw new NoWhenBranchMatchedException();
            }
            Settings settings2 = Settings.INSTANCE;
            str = "TagRegistrationPaymentSkippedStudent";
        }
        // The tag is looked up in settings with a null default, so an unset key tracks a null
        // event name.
        String string = Settings.getString(str, null);
        FirebaseTracker.get().logEvent(string, null);
        // The profile is fetched only after tracking, so the skip is logged even if the fetch
        // fails.
        PaymentsWebViewViewModelFetchProfileAndLeaveKt.fetchProfileAndLeave(this);
    }

    /**
     * Missing from the first commit (PaymentsWebViewFragment): the URL prefixes of the pages that
     * end a payment, from "PaymentSuccessURLs" (a JSON array).
     */
    public final List<String> getPaymentSuccessUrls() {
        List<String> urls = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(Settings.getString("PaymentSuccessURLs", null));
            for (int i = 0; i < array.length(); i++) {
                urls.add(array.getString(i));
            }
        } catch (JSONException e) {
            Analytics.logError(e);
        }
        return urls;
    }

    /**
     * Missing from the first commit (PaymentsWebViewFragment, on a success page): a payment made for
     * a time slot books the slot, then the user's profile is fetched and the screen is left.
     */
    public final void onPaymentComplete() {
        if (slot != null) {
            PaymentsWebViewViewModelApplySlotKt.applySlot(this, slot);
        } else {
            PaymentsWebViewViewModelFetchProfileAndLeaveKt.fetchProfileAndLeave(this);
        }
    }

    /** Missing from the first commit (the abandon warning's confirm during registration): the payment is skipped. */
    public final void onAbandonContinue() {
        skipPayment();
    }
}
