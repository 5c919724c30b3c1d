/*
 * Base activity for the app's screens: it wraps each subclass's content binding inside a shared
 * overlay layout and wires that screen to app-wide LiveData streams. onCreate inflates the overlay
 * through mainBindingDelegate and moves the subclass content into its frame. It then observes the
 * view model's loading, messages, errors and navigation streams, plus the session and config
 * events, all bound to this activity's lifecycle. The connectivity observer is attached in
 * onResume and removed in onPause, so it only hears connection changes while the screen is
 * resumed. Subclasses supply the content binding and the view model.
 */
package com.torvobex.android.base;

import network.ApiHolder;

import app.ui.events.ObserverAdapter;
import app.ui.events.BaseViewModel;
import app.ui.events.ShowMessage;

import app.bindings.LottieOverlayBinding;
import databinding.ActivityMainBinding;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import com.torvobex.android.util.Settings;

import app.ui.events.ClickHandler;
import app.webview.LambdaObserver;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import config.AppSettings;

public abstract class BaseActivity extends AppCompatActivity implements CoroutineScope {
    public Snackbar snackbar;
    /** Screen event logger; nothing is logged while it is null. */
    public FirebaseAnalytics eventLogger;
    /**
     * Coroutine scope for this activity (a SupervisorJob on the main dispatcher), which getCoroutineContext() exposes.
     */
    public final CoroutineScope scope = CoroutineScopeKt.MainScope();
    /**
     * The lazy value is not synchronized, so the overlay binding must only be read on the main
     * thread; the first getMainBinding() call in onCreate inflates it.
     */
    public final Lazy mainBindingDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LottieOverlayInflater(this));
    /**
     * The same instance is added in onResume and removed in onPause, so it has to be kept in a
     * field.
     */
    public final ObserverAdapter connectivityObserver = new ObserverAdapter(2, this);

    /**
     * Static helper that shows an indefinite snackbar, which stays until it is dismissed or its
     * action is tapped; the update action is bound to the given AppUpdateManager.
     */
    public static final void showSoftUpdateSnackbar(AppUpdateManager appUpdateInfo, BaseActivity activity) {
        View view = activity.getContentBinding().getRoot();
        Snackbar updateSnackbar = Snackbar.make(view, Settings.getString("SoftUpdateDownloadedMessage", null), Snackbar.LENGTH_INDEFINITE);
        binding.RootBinding contentBinding = activity.getContentBinding();
        ActivityMainBinding tabsBinding = contentBinding instanceof ActivityMainBinding ? (ActivityMainBinding) contentBinding : null;
        // Keep the snackbar above the bottom navigation on screens that have one.
        if (tabsBinding != null) {
            BottomNavigationView bottomNavigation = tabsBinding.bottomNavigationView;
            if (bottomNavigation != null) {
                updateSnackbar.setAnchorView(bottomNavigation);
            }
        }
        updateSnackbar.setAction(Settings.getString("SoftUpdateDownloadButtonText", null), new ClickHandler(1, appUpdateInfo));
        updateSnackbar.show();
    }

    public final LottieOverlayBinding getMainBinding() {
        return (LottieOverlayBinding) this.mainBindingDelegate.getValue();
    }

    public final void openAppStore() {
        Uri uri = Uri.parse(Settings.getString("AppStoreURL", null));
        startActivity(new Intent("android.intent.action.VIEW", uri));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Result codes 0 and 1 equal Activity.RESULT_CANCELED and RESULT_FIRST_USER, so either one
        // on request 321 closes the screen, while RESULT_OK (-1) or any other request code keeps
        // it open.
        if (requestCode == 321 && (resultCode == 0 || resultCode == 1)) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Draws the window edge to edge, behind the system bars.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        setContentView(getMainBinding().rootView);
        // Clearing the frame first leaves the subclass's content root as its only child.
        getMainBinding().frameLayout.removeAllViews();
        // getContentBinding and getViewModel are called inside the base onCreate, so a subclass
        // must be able to return them before the rest of its own onCreate runs.
        getMainBinding().frameLayout.addView(getContentBinding().getRoot());
        getViewModel().loading.observe(this, new LambdaObserver(new ProgressOverlayToggle(this), 1));
        getViewModel().messages.observe(this, new LambdaObserver(ErrorEventReporter.INSTANCE, 1));
        getViewModel().errors.observe(this, new LambdaObserver(new ScreenEventLogger(this), 1));
        // Messages of the screen's view model (ShowMessage) are shown as they come.
        getViewModel().navigation.observe(this, action -> { if (action instanceof ShowMessage) helpers.UiHelpers.showMessage(((ShowMessage) action).message); });
        ApiHolder.sessionEvents.observe(this, new SessionStateObserver(this));
        AppSettings.configEvents.observe(this, new LambdaObserver(new KillSwitchHandler(this), 1));
    }

    @Override
    public final void onPause() {
        super.onPause();
        ApiHolder.connectionState.removeObserver(this.connectivityObserver);
    }

    @Override
    public final void onResume() {
        super.onResume();
        ApiHolder.connectionState.observe(this, this.connectivityObserver);
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.scope.getCoroutineContext();
    }

    public abstract binding.RootBinding getContentBinding();

    public abstract BaseViewModel getViewModel();
}
