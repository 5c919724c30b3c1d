package app.payment.directions;

import android.widget.TextView;

import androidx.lifecycle.y_2;
import androidx.recyclerview.widget.RecyclerView;

import com.torvobex.android.login.UserType;
import com.torvobex.android.payments.PaymentsFragment;
import com.torvobex.android.payments.courses.CourseMode;
import com.torvobex.android.payments.model.Payment;
import com.torvobex.android.payments.webview.PaymentMode;
import com.torvobex.android.profile.model.Profile;

import java.util.ArrayList;

import Y4.f_2;
import events.Event;
import views.ViewExtensions;

public final class PaymentsObserver implements y_2 {
    public final PaymentsFragment fragment;
    public final SlotsAndPaymentsAdapter adapter;

    public PaymentsObserver(PaymentsFragment fragment, SlotsAndPaymentsAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public final void a(Object obj) {
        // An Event is consumed once: getContentIfNotHandled returns null on redelivery, so a
        // re-emitted state (for example after rotation) does not navigate twice.
        Event event = (Event) obj;
        e5.s_2[] delegatedProperties = PaymentsFragment.delegatedProperties2;
        PaymentsFragment this$0 = this.fragment;
        f_2.e("this$0", this$0);
        SlotsAndPaymentsAdapter $adapter = this.adapter;
        f_2.e("$adapter", $adapter);
        PaymentsState paymentsState = (PaymentsState) event.getContentIfNotHandled();
        if (paymentsState != null) {
            // The restricted state is matched by equality with its single instance rather than by
            // type.
            if (f_2.a(paymentsState, RestrictedState.INSTANCE)) {
                TextView textView = this$0.getViewBinding().paymentsRestrictedText;
                f_2.d("paymentsRestrictedText", textView);
                ViewExtensions.show(textView);
                RecyclerView recyclerView = this$0.getViewBinding().paymentsRecyclerView;
                f_2.d("paymentsRecyclerView", recyclerView);
                ViewExtensions.hide(recyclerView);
            } else if (paymentsState instanceof PaymentsLoaded) {
                PaymentsLoaded paymentsLoaded = (PaymentsLoaded) paymentsState;
                // The profile is set before the items are replaced so that rows rebuilt by
                // refreshRows see the new profile.
                $adapter.profile = paymentsLoaded.selectedProfile;
                // The payments are copied into a new list first, so clearing the adapter's list
                // cannot empty the source if both are the same list.
                ArrayList loadedItems = kotlin.collections.c_2.a1(paymentsLoaded.payments);
                // The adapter's items must be an ArrayList, or this cast throws.
                ArrayList arrayList = (ArrayList) $adapter.items;
                arrayList.clear();
                arrayList.addAll(loadedItems);
                // The restricted text is hidden and the list shown only after the data is in
                // place.
                $adapter.refreshRows();
                TextView textView2 = this$0.getViewBinding().paymentsRestrictedText;
                f_2.d("paymentsRestrictedText", textView2);
                ViewExtensions.hide(textView2);
                RecyclerView recyclerView2 = this$0.getViewBinding().paymentsRecyclerView;
                f_2.d("paymentsRecyclerView", recyclerView2);
                ViewExtensions.show(recyclerView2);
            } else if (paymentsState instanceof ProfilesLoaded) {
                // Each navigating branch resolves the controller from the fragment at the time the
                // event arrives.
                androidx.navigation.e navController = H1.a_2.y(this$0);
                Profile[] profiles = ((ProfilesLoaded) paymentsState).profiles;
                f_2.e("profiles", profiles);
                PaymentTabToStudentSelect action = new PaymentTabToStudentSelect(profiles);
                navController.n(action);
            } else if (paymentsState instanceof OpenPaymentWebView) {
                androidx.navigation.e navController2 = H1.a_2.y(this$0);
                OpenPaymentWebView openPaymentWebView = (OpenPaymentWebView) paymentsState;
                Profile profile = openPaymentWebView.profile;
                // A null profile throws here, since the state does not check it.
                UserType userType = profile.getUserType();
                f_2.e("userType", userType);
                PaymentMode mode = openPaymentWebView.mode;
                f_2.e("mode", mode);
                String webUri = openPaymentWebView.url;
                f_2.e("url", webUri);
                // The last argument is passed as null on purpose and is left unset for this
                // destination.
                PaymentTabToPaymentWebViewDirections action3 = new PaymentTabToPaymentWebViewDirections(userType, mode, webUri, profile, null);
                navController2.n(action3);
            } else if (paymentsState instanceof TransactionsLoaded) {
                androidx.navigation.e navController3 = H1.a_2.y(this$0);
                TransactionsLoaded transactionsLoaded = (TransactionsLoaded) paymentsState;
                // Passing a zero-length typed array makes toArray allocate a Payment[] of the
                // right size, so the cast cannot fail; an empty list gives an empty array.
                Payment[] paymentArr = new Payment[0];
                Payment[] array = (Payment[]) transactionsLoaded.transactions.toArray(paymentArr);
                f_2.e("transactions", array);
                PaymentTabToTransactions action4 = new PaymentTabToTransactions(array);
                navController3.n(action4);
            } else if (paymentsState instanceof ProfileSelected) {
                androidx.navigation.e navController4 = H1.a_2.y(this$0);
                // Course selection from this tab always opens in the logged-in mode.
                CourseMode mode2 = CourseMode.LOGGED_IN;
                ProfileSelected profileSelected = (ProfileSelected) paymentsState;
                f_2.e("mode", mode2);
                Profile profile2 = profileSelected.profile;
                f_2.e("profile", profile2);
                PaymentTabToCourseSelectionDirections action = new PaymentTabToCourseSelectionDirections(mode2, profile2);
                navController4.n(action);
            }
        }
    }
}
