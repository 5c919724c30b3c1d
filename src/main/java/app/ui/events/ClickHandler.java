/*
 * Runs one of several screen actions on a click, chosen by an int code, with the target object
 * stored untyped and cast only when the click arrives. The two payment actions wrap a state object
 * in an Event and post it to the PaymentsViewModel's mutableState. The profile action signs out
 * and moves to the login activity. The default action navigates from the books screen to the
 * purchase page. Nothing changes between clicks except what the actions write into the view models
 * they reach.
 */
package app.ui.events;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.books.directions.OpenBookPurchase;
import events.Event;
import com.google.android.material.snackbar.Snackbar;
import app.payment.directions.PaymentsViewModel;
import app.payment.directions.ProfileSelected;
import app.payment.directions.TransactionsLoaded;
import app.holders.PaymentCtaViewHolder;
import app.holders.PaymentSectionViewHolder;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.torvobex.android.login.LoginActivity;
import com.torvobex.android.payments.webview.PaymentsWebViewFragment;
import com.torvobex.android.profile.ProfileFragment;
import com.torvobex.android.profile.model.Profile;
import com.torvobex.android.resources.books.BooksFragment;
import com.torvobex.android.resources.books.BooksViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * One click listener for several screens. The type picks the action, and data must be the matching
 * object: 0 Snackbar, 1 update manager, 2 PaymentCtaViewHolder, 3 PaymentSectionViewHolder, 4
 * PaymentsWebViewFragment, 5 ProfileFragment, and any other value BooksFragment. A mismatch throws
 * ClassCastException on click.
 */
public final class ClickHandler implements View.OnClickListener {
    /**
     * Picks the branch in onClick; any value other than 0 to 5 runs the books action.
     */
    public final int type;
    /**
     * Target of the action; no check against type happens until the cast in onClick.
     */
    public final Object data;

    public ClickHandler(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        Object data = this.data;
        switch (type) {
            case 0:
                {
                    Snackbar messageBar = (Snackbar) data;
                    Intrinsics.checkNotNullParameter(messageBar, "$this_apply");
                    // dismiss() dispatches dismiss code 3, the same code the activity uses when it
                    // clears its offline bar.
                    messageBar.dismiss();
                    return;
                }
            case 1:
                {
                    // The served Play app-update library completes the install itself: it logs and
                    // fails with error -9 when its update service is not connected.
                    AppUpdateManager updateManager = (AppUpdateManager) data;
                    updateManager.completeUpdate();
                    return;
                }
            case 2:
                {
                    PaymentCtaViewHolder ctaHolder = (PaymentCtaViewHolder) data;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ctaHolder, "this$0");
                    PaymentsViewModel paymentsViewModel = (PaymentsViewModel) ctaHolder.viewModel;
                    Profile profile = paymentsViewModel.selectedProfile;
                    // With no selected profile nothing is posted, so the click does nothing.
                    if (profile != null) {
                        paymentsViewModel.mutableState.setValue(new Event(new ProfileSelected(profile)));
                    }
                    return;
                }
            case 3:
                {
                    PaymentSectionViewHolder sectionHolder = (PaymentSectionViewHolder) data;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sectionHolder, "this$0");
                    PaymentsViewModel paymentsViewModel = (PaymentsViewModel) sectionHolder.viewModel;
                    // The payments list is read when the click happens, not when the handler is
                    // built, so it reflects whatever the view model holds at that moment.
                    paymentsViewModel.mutableState.setValue(new Event(new TransactionsLoaded(paymentsViewModel.payments)));
                    return;
                }
            case 4:
                {
                    PaymentsWebViewFragment paymentsWebViewFragment = (PaymentsWebViewFragment) data;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paymentsWebViewFragment, "this$0");
                    paymentsWebViewFragment.getViewModel().skipPayment();
                    return;
                }
            case 5:
                {
                    ProfileFragment profileFragment = (ProfileFragment) data;
                    Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                    // Sign-out runs before the login activity starts.
                    profileFragment.getViewModel().loginRepository.signOut();
                    profileFragment.startActivity(new Intent(profileFragment.getContext(), LoginActivity.class));
                    Activity activity = profileFragment.getActivity();
                    // getActivity() returns null once the fragment is detached; in that case only
                    // the login activity is started and nothing is finished.
                    if (activity != null) {
                        activity.finish();
                    }
                    return;
                }
            default:
                {
                    BooksFragment booksFragment = (BooksFragment) data;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(booksFragment, "this$0");
                    BooksViewModel booksViewModel = booksFragment.getViewModel();
                    // The returned context is unused; requireContext throws IllegalStateException
                    // when the fragment has no context, so this call stops the action before
                    // navigation.
                    booksFragment.requireContext();
                    androidx.navigation.NavController nav = androidx.navigation.fragment.NavHostFragment.findNavController(booksFragment);
                    Profile profile = booksViewModel.currentProfile;
                    // Navigation needs both a current profile and a non-null purchase URL; without
                    // either, the click does nothing and initialLoad stays as it was.
                    if (profile != null) {
                        String bookPurchaseURL = profile.getBookPurchaseURL();
                        if (bookPurchaseURL != null) {
                            // initialLoad is cleared only on the path that actually navigates.
                            booksViewModel.initialLoad = false;
                            nav.navigate(new OpenBookPurchase(bookPurchaseURL));
                        }
                    }
                    return;
                }
        }
    }
}
