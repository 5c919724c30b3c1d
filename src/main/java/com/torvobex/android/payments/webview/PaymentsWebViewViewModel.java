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
        // A parent and a student are tracked under their own tags.
        String tagKey;
        if (userType == UserType.PARENT) {
            tagKey = "TagRegistrationPaymentSkippedParent";
        } else {
            if (userType != UserType.STUDENT) {
                // Any further user type fails loudly here instead of being tracked under a wrong
                // tag.
                throw new NoWhenBranchMatchedException();
            }
            tagKey = "TagRegistrationPaymentSkippedStudent";
        }
        // The tag is looked up in settings with a null default, so an unset key tracks a null
        // event name.
        String eventName = Settings.getString(tagKey, null);
        FirebaseTracker.get().logEvent(eventName, null);
        // The profile is fetched only after tracking, so the skip is logged even if the fetch
        // fails.
        PaymentsWebViewViewModelFetchProfileAndLeaveKt.fetchProfileAndLeave(this);
    }

    /**
     * The URL prefixes of the pages that end a payment (PaymentsWebViewFragment), from
     * "PaymentSuccessURLs" (a JSON array).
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
     * On a success page (PaymentsWebViewFragment): a payment made for a time slot books the slot,
     * then the user's profile is fetched and the screen is left.
     */
    public final void onPaymentComplete() {
        if (slot != null) {
            PaymentsWebViewViewModelApplySlotKt.applySlot(this, slot);
        } else {
            PaymentsWebViewViewModelFetchProfileAndLeaveKt.fetchProfileAndLeave(this);
        }
    }

    /** The abandon warning's confirm during registration: the payment is skipped. */
    public final void onAbandonContinue() {
        skipPayment();
    }
}
