/*
 * Handles a broadcast for a ProfileFragment and picks one of three paths by the action number
 * fixed at construction. Action 0 opens course selection for a Profile sent as the "student"
 * extra. Action 1 finds the matching ProfileBalance in the fragment's view model and opens the
 * payment web view with its deposit or credits URL. Any other action reads a "profile_slots" extra
 * and then either reports its error or opens the time slots screen. Each path does nothing when
 * the intent or its extra is null.
 */
package app.profile.directions;

import navigation.PaymentDirections;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.torvobex.android.login.UserType;
import com.torvobex.android.payments.courses.CourseMode;
import com.torvobex.android.payments.model.ProfileBalance;
import com.torvobex.android.payments.webview.PaymentMode;
import com.torvobex.android.profile.ProfileFragment;
import com.torvobex.android.profile.model.Profile;
import com.torvobex.android.profile.model.ProfileSlots;
import com.torvobex.android.profile.timeslots.TimeSlotsMode;

import java.util.Iterator;

import helpers.UiHelpers;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileBroadcastReceiver extends BroadcastReceiver {
  /**
   * This is fixed per receiver, and all values other than 0 and 1 take the time-slot path, so 2
   * and 5 behave alike.
   */
  public final int action;
  public final ProfileFragment fragment;

  public ProfileBroadcastReceiver(ProfileFragment fragment, int action) {
        super();
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (action) {
            case 0:
                if (intent != null) {
                    // Reads a Profile under the "student" key; an extra of another Parcelable type
                    // fails this cast with ClassCastException.
                    Profile profile = (Profile) intent.getParcelableExtra("student");
                    if (profile != null) {
                        // findNavController throws IllegalStateException unless the fragment sits
                        // under a NavHostFragment when the broadcast arrives.
                        androidx.navigation.NavController navController = NavHostFragment.findNavController(this.fragment);
                        CourseMode mode = CourseMode.LOGGED_IN;
                        Intrinsics.checkNotNullParameter(mode, "mode");
                        navController.navigate(new ProfileTabToCourseSelection(mode, profile));
                    }
                }
                return;
            case 1:
                if (intent != null) {
                    Profile profile = (Profile) intent.getParcelableExtra("profile");
                    if (profile != null) {
                        // Linear search for the first balance whose profile equals the received
                        // one; on an empty or non-matching list, item ends as null and nothing
                        // opens.
                        Iterator iterator = fragment.getViewModel().balances.iterator();
                        Object item;
                        do {
                            if (!iterator.hasNext()) {
                                item = null;
                                break;
                            }
                            item = iterator.next();
                        } while (!Intrinsics.areEqual(((ProfileBalance) item).getProfile(), profile));
                        ProfileBalance balance = (ProfileBalance) item;
                        if (balance != null) {
                            // The deposit URL wins, and the credits URL is used only when the
                            // deposit URL is null; if both are null, no screen opens. Example:
                            // with a null deposit URL and a set credits URL, it navigates to the
                            // credits URL.
                            String depositUrl = balance.getBalance().getDepositUrl();
                            if (depositUrl == null) {
                                depositUrl = balance.getBalance().getCreditsUrl();
                                if (depositUrl == null) {
                                    return;
                                }
                            }
                            // Passes the matched balance's own profile and user type, with
                            // LOGGED_IN payment mode.
                            NavHostFragment.findNavController(fragment)
                                .navigate(PaymentDirections.toPaymentWebView(balance.getProfile().getUserType(), PaymentMode.LOGGED_IN, balance.getProfile(), depositUrl));
                        }
                        return;
                    }
                }
                return;
            default:
                if (intent != null) {
                    ProfileSlots profileSlots = (ProfileSlots) intent.getParcelableExtra("profile_slots");

                    if (profileSlots != null) {
                        // A null slot list counts as failure, so the error message is reported and
                        // no navigation happens; a non-null but empty list still opens the time
                        // slots screen.
                        if (profileSlots.getAvailableTimeSlots() == null) {
                            UiHelpers.reportError(profileSlots.getErrorMessage());
                        } else {
                        androidx.navigation.NavController navController = NavHostFragment.findNavController(this.fragment);
                        UserType userType =  profileSlots.getProfile().getUserType();
                        TimeSlotsMode mode = TimeSlotsMode.LOGGED_IN;
                        Profile profile = profileSlots.getProfile();
                        // Throws before navigating if the profile's user type is null.
                        Intrinsics.checkNotNullParameter(userType, "userType");
                        Intrinsics.checkNotNullParameter(mode, "mode");
                        Intrinsics.checkNotNullParameter(profile, "profile");
                        navController.navigate(new ProfileTabToTimeslots(userType, profile, mode));
                        }
                    }
                }
                return;
        }
    }
}
