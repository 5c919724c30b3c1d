package com.torvobex.android.base;

import J1.f_2;

import O4.g_2;

import R3.ApiHolder;

import S3.ActivityObserver;
import S3.BaseViewModel;
import S3.UpdateActionListener;

import T3.LottieOverlayBinding;
import T3.MainTabsBinding;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.torvobex.android.util.Settings;

import d.j_2;

import E4.LambdaObserver;

import kotlin.LazyThreadSafetyMode;

import kotlinx.coroutines.internal.d_2;
import kotlinx.coroutines.w_2;
import kotlinx.coroutines.x_2;

import w2.k_2;

import x4.AnalyticsConstants;

/**
 * Base screen that places the subclass content inside a shared overlay layout and wires up the
 * common observers.
 */
public abstract class BaseActivity extends j_2 implements w_2 {
    public static final int NONE = 0;
    public w2.k_2 snackbar;
    /**
     * Coroutine scope for this activity, which r() exposes.
     */
    public final d_2 scope = new d_2(kotlin.coroutines.a_2.c(x_2.b(), kotlinx.coroutines.internal.k_2.a));
    /**
     * Created lazily without locking, so it must only be read on the main thread.
     */
    public final K4.c_2 binding$delegate = kotlin.a_2.b(LazyThreadSafetyMode.NONE, new BaseActivity$special$$inlined$viewBinding$1(this));
    public final ActivityObserver connectivityObserver = new ActivityObserver(2, this);

    /**
     * The message and button text come from remote settings, so a missing key passes null to the
     * snackbar.
     */
    public static final void showUpdateDownloadedSnackbar(com.google.android.play.core.appupdate.a_2 appUpdateInfo, BaseActivity activity) {
        View view = activity.getContentBinding().a();
        Settings settings = AnalyticsConstants.settings;
        k_2 updateSnackbar = k_2.h(view, Settings.getString("SoftUpdateDownloadedMessage", null));
        w0.a_2 contentBinding = activity.getContentBinding();
        MainTabsBinding tabsBinding = contentBinding instanceof MainTabsBinding ? (MainTabsBinding) contentBinding : null;
        // Keep the snackbar above the bottom navigation on screens that have one.
        if (tabsBinding != null) {
            BottomNavigationView bottomNavigation = tabsBinding.bottomNavigation;
            if (bottomNavigation != null) {
                updateSnackbar.e(bottomNavigation);
            }
        }
        updateSnackbar.i(Settings.getString("SoftUpdateDownloadButtonText", null), new UpdateActionListener(1, appUpdateInfo));
        updateSnackbar.j();
    }

    public final LottieOverlayBinding getMainBinding() {
        return (LottieOverlayBinding) this.binding$delegate.getValue();
    }

    /**
     * A null or malformed AppStoreURL setting gives an intent that no app may handle.
     */
    public final void openAppStore() {
        Settings settings = AnalyticsConstants.settings;
        Uri uri = Uri.parse(Settings.getString("AppStoreURL", null));
        startActivity(new Intent("android.intent.action.VIEW", uri));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // 321 is this screen's update request code; a result of 0 (cancelled) or 1 ends the
        // activity.
        if (requestCode == 321 && (resultCode == 0 || resultCode == 1)) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Draws content edge to edge behind the system bars.
        f_2.N(getWindow(), false);
        setContentView(getMainBinding().rootView);
        // Clears the frame before adding the content view, since a view cannot have two parents.
        getMainBinding().frameLayout.removeAllViews();
        getMainBinding().frameLayout.addView(getContentBinding().a());
        getViewModel().loading.e(this, new LambdaObserver(new BaseActivity$onCreate$1(this), 1));
        getViewModel().messages.e(this, new LambdaObserver(BaseActivity$onCreate$2.INSTANCE, 1));
        getViewModel().errors.e(this, new LambdaObserver(new BaseActivity$onCreate$3(this), 1));
        // Session events are observed for the lifecycle of every screen, so a logout reaches
        // whichever screen is showing.
        ApiHolder.sessionEvents.e(this, new SessionStateObserver(this));
        AnalyticsConstants.configEvents.e(this, new LambdaObserver(new BaseActivity$onCreate$5(this), 1));
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Stops observing connectivity while paused; onResume registers it again, which keeps it
        // to one registration.
        ApiHolder.connectionState.j(this.connectivityObserver);
    }

    @Override
    public final void onResume() {
        super.onResume();
        ApiHolder.connectionState.e(this, this.connectivityObserver);
    }

    @Override
    public final g_2 r() {
        return this.scope.j;
    }

    public abstract w0.a_2 getContentBinding();

    public abstract BaseViewModel getViewModel();
}
