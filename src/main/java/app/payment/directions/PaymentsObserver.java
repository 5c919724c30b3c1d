/*
 * Reacts to each payments state event for the payments fragment by either updating the fragment's
 * list views or navigating away. A restricted state shows the restricted text and hides the list,
 * and a loaded state copies the new rows into the shared adapter and swaps that visibility back.
 * Each of the other four handled states builds a navigation directions object from its data and
 * hands it to the fragment's NavController. States of any other type, and events whose content is
 * null, change nothing.
 */
package app.payment.directions;

import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.torvobex.android.login.UserType;
import com.torvobex.android.payments.PaymentsFragment;
import com.torvobex.android.payments.courses.CourseMode;
import com.torvobex.android.payments.model.Payment;
import com.torvobex.android.payments.webview.PaymentMode;
import com.torvobex.android.profile.model.Profile;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import events.Event;
import extensions.ViewExtensionsKt;

public final class PaymentsObserver implements Observer {
    /**
     * The fragment supplies both the view binding whose visibility is toggled and the host used to
     * look up the NavController.
     */
    public final PaymentsFragment fragment;
    public final SlotsAndPaymentsAdapter adapter;

    public PaymentsObserver(PaymentsFragment fragment, SlotsAndPaymentsAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public final void onChanged(Object obj) {
        // An Event is consumed once: getContent returns null on redelivery, so a
        // re-emitted state (for example after rotation) does not navigate twice.
        Event event = (Event) obj;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "$adapter");
        PaymentsState paymentsState = (PaymentsState) event.getContent();
        if (paymentsState != null) {
            // RestrictedState is a singleton, so it is matched by equality with INSTANCE rather
            // than by type.
            if (Intrinsics.areEqual(paymentsState, RestrictedState.INSTANCE)) {
                TextView textView = fragment.getBinding().paymentsRestrictedText;
                Intrinsics.checkNotNullExpressionValue(textView, "paymentsRestrictedText");
                ViewExtensionsKt.show(textView);
                RecyclerView recyclerView = fragment.getBinding().paymentsRecyclerView;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "paymentsRecyclerView");
                ViewExtensionsKt.hide(recyclerView);
            } else if (paymentsState instanceof PaymentsLoaded) {
                PaymentsLoaded paymentsLoaded = (PaymentsLoaded) paymentsState;
                // The profile is set before the items are replaced so that rows rebuilt by
                // notifyDataSetChanged see the new profile.
                adapter.profileOrUserType = paymentsLoaded.selectedProfile;
                // Copying before the clear keeps the items even if the state's list is the very
                // list the adapter holds, which the clear would otherwise empty first.
                ArrayList loadedItems = new ArrayList(paymentsLoaded.payments);
                // The cast assumes the adapter's rowsOrCallback is an ArrayList. The list is
                // refilled in place rather than replaced, so every holder of that reference sees
                // the new rows.
                ArrayList arrayList = (ArrayList) adapter.rowsOrCallback;
                arrayList.clear();
                arrayList.addAll(loadedItems);
                // notifyDataSetChanged rebinds every row, because the new list can differ from the
                // old one at any position.
                adapter.notifyDataSetChanged();
                TextView textView = fragment.getBinding().paymentsRestrictedText;
                Intrinsics.checkNotNullExpressionValue(textView, "paymentsRestrictedText");
                ViewExtensionsKt.hide(textView);
                RecyclerView recyclerView = fragment.getBinding().paymentsRecyclerView;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "paymentsRecyclerView");
                ViewExtensionsKt.show(recyclerView);
            } else if (paymentsState instanceof ProfilesLoaded) {
                NavController navController = NavHostFragment.findNavController(fragment);
                Profile[] profiles = ((ProfilesLoaded) paymentsState).profiles;
                Intrinsics.checkNotNullParameter(profiles, "profiles");
                PaymentTabToStudentSelect action = new PaymentTabToStudentSelect(profiles);
                navController.navigate(action);
            } else if (paymentsState instanceof OpenPaymentWebView) {
                NavController navController = NavHostFragment.findNavController(fragment);
                OpenPaymentWebView openPaymentWebView = (OpenPaymentWebView) paymentsState;
                Profile profile = openPaymentWebView.profile;
                // The user type is read from the profile carried by the state, so that profile
                // must be non-null here or the call throws.
                UserType userType = profile.getUserType();
                Intrinsics.checkNotNullParameter(userType, "userType");
                PaymentMode mode = openPaymentWebView.mode;
                Intrinsics.checkNotNullParameter(mode, "mode");
                String webUri = openPaymentWebView.url;
                Intrinsics.checkNotNullParameter(webUri, "url");
                PaymentTabToPaymentWebViewDirections action = new PaymentTabToPaymentWebViewDirections(userType, mode, webUri, profile, null);
                navController.navigate(action);
            } else if (paymentsState instanceof TransactionsLoaded) {
                NavController navController = NavHostFragment.findNavController(fragment);
                TransactionsLoaded transactionsLoaded = (TransactionsLoaded) paymentsState;
                // The zero-length array lets toArray allocate a correctly sized Payment array; for
                // example, three transactions give a Payment[3], and an empty list returns this
                // empty array itself.
                Payment[] paymentArr = new Payment[0];
                Payment[] array = (Payment[]) transactionsLoaded.transactions.toArray(paymentArr);
                Intrinsics.checkNotNullParameter(array, "transactions");
                PaymentTabToTransactions action = new PaymentTabToTransactions(array);
                navController.navigate(action);
            } else if (paymentsState instanceof ProfileSelected) {
                NavController navController = NavHostFragment.findNavController(fragment);
                // From this screen, course selection always opens in the logged-in mode, whichever
                // profile was selected.
                CourseMode mode = CourseMode.LOGGED_IN;
                ProfileSelected profileSelected = (ProfileSelected) paymentsState;
                Intrinsics.checkNotNullParameter(mode, "mode");
                Profile profile = profileSelected.profile;
                Intrinsics.checkNotNullParameter(profile, "profile");
                PaymentTabToCourseSelectionDirections action = new PaymentTabToCourseSelectionDirections(mode, profile);
                navController.navigate(action);
            }
        }
    }
}
