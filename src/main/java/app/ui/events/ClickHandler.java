package app.ui.events;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import app.books.directions.OpenBookPurchase;
import events.Event;
import app.messagebar.BaseMessageBar;
import app.messagebar.MessageBar;
import app.navigation.NavigationHelper;
import app.payment.directions.PaymentsViewModel;
import app.payment.directions.ProfileSelected;
import app.payment.directions.TransactionsLoaded;
import app.holders.PaymentCtaViewHolder;
import app.holders.PaymentSectionViewHolder;
import app.profile.directions.ProfileFragmentCompanion;
import app.properties.PropertyRef;
import app.tasks.TaskSource;
import app.update.ipc.Lock;
import app.update.ipc.ServiceConnector;
import app.update.service.ServiceTask;
import app.update.service.UpdateService;

import com.google.android.play.core.install.InstallException;
import com.torvobex.android.login.LoginActivity;
import com.torvobex.android.payments.webview.PaymentsWebViewFragment;
import com.torvobex.android.profile.ProfileFragment;
import com.torvobex.android.profile.model.Profile;
import com.torvobex.android.resources.books.BooksFragment;
import com.torvobex.android.resources.books.BooksViewModel;

import crashlytics.report.TasksUtil;

import Y4.f_2;

/**
 * One click listener for several screens. The type picks the action, and data must be the matching
 * object: 0 MessageBar, 1 update manager, 2 ProfileRow, 3 TransactionsRow, 4
 * PaymentsWebViewFragment, 5 ProfileFragment, and any other value BooksFragment. A mismatch throws
 * ClassCastException on click.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int type;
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
                    BaseMessageBar messageBar = (MessageBar) data;
                    f_2.e("$this_apply", messageBar);
                    // Dismiss code 3 is the same code the activity uses when it clears its offline
                    // bar.
                    messageBar.dispatchDismiss(3);
                    return;
                }
            case 1:
                {
                    com.google.android.play.core.appupdate.a_2 updateManager = (com.google.android.play.core.appupdate.a_2) data;
                    f_2.e("$updateManager", updateManager);
                    String packageName = updateManager.c.getPackageName();
                    UpdateService updateService = updateManager.a;
                    ServiceConnector connector = updateService.connector;
                    if (connector == null) {
                        // Not connected to the update service: log and fail with error -9
                        Object[] errorArgs = {-9};
                        Lock logger = UpdateService.logger;
                        // Priority 6 is Log.ERROR, so the message is only formatted when that
                        // level is enabled for the tag.
                        if (Log.isLoggable("PlayCore", 6)) {
                            Log.e("PlayCore", Lock.format(logger.tag, "onError(%d)", errorArgs));
                        }
                        // The returned failed task is not kept, so the click gives no further
                        // feedback.
                        TasksUtil.failedTask(new InstallException(-9));
                    } else {
                        Object[] objArr = {packageName};
                        UpdateService.logger.info("completeUpdate(%s)", objArr);
                        // One TaskSource is shared by both tasks. The completion task for
                        // packageName is nested in the connect task, and only the outer task is
                        // posted to the connector's handler.
                        TaskSource taskSource = new TaskSource();
                        ServiceTask completeTask = new ServiceTask(updateService, taskSource, taskSource, packageName, 1);
                        ServiceTask connectTask = new ServiceTask(connector, taskSource, taskSource, completeTask, 2);
                        connector.handler().post(connectTask);
                    }
                    return;
                }
            case 2:
                {
                    PaymentCtaViewHolder profileRow = (PaymentCtaViewHolder) data;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(profileRow, "this$0");
                    PaymentsViewModel paymentsViewModel = (PaymentsViewModel) profileRow.viewModel;
                    Profile profile = paymentsViewModel.selectedProfile;
                    // With no selected profile the click does nothing.
                    if (profile != null) {
                        paymentsViewModel.mutableState.setValue(new Event(new ProfileSelected(profile)));
                    }
                    return;
                }
            case 3:
                {
                    PaymentSectionViewHolder transactionsRow = (PaymentSectionViewHolder) data;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(transactionsRow, "this$0");
                    PaymentsViewModel paymentsViewModel2 = (PaymentsViewModel) transactionsRow.viewModel;
                    // Emits the current payments list, wrapped in an Event.
                    paymentsViewModel2.mutableState.setValue(new Event(new TransactionsLoaded(paymentsViewModel2.payments)));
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
                    ProfileFragmentCompanion companion = ProfileFragment.companion;
                    ProfileFragment profileFragment = (ProfileFragment) data;
                    f_2.e("this$0", profileFragment);
                    // Order is sign out, then start LoginActivity, then finish the host activity,
                    // but only when one is returned.
                    profileFragment.getViewModel().authClient.signOut();
                    profileFragment.Z(new Intent(profileFragment.o(), LoginActivity.class));
                    Activity activity = profileFragment.m();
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
                    booksFragment.requireContext();
                    androidx.navigation.NavController nav = androidx.navigation.fragment.NavHostFragment.findNavController(booksFragment);
                    Profile profile2 = booksViewModel.currentProfile;
                    // Navigation needs both a current profile and its purchase URL. initialLoad is
                    // cleared just before navigating.
                    if (profile2 != null) {
                        String bookPurchaseURL = profile2.getBookPurchaseURL();
                        if (bookPurchaseURL != null) {
                            booksViewModel.initialLoad = false;
                            nav.navigate(new OpenBookPurchase(bookPurchaseURL));
                        }
                    }
                    return;
                }
        }
    }
}
