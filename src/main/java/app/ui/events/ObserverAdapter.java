/*
 * Reacts to each LiveData value in one of three ways chosen by type. Type 0 drives a fragment's
 * progress animation from ProgressState, type 1 handles a fragment's view actions, and any other
 * type shows or clears an activity's offline snackbar from a connectivity Event. The owner is
 * stored untyped and cast in each branch, so it must be a BaseFragment for 0 and 1 and a
 * BaseActivity otherwise. The offline branch stores the bar it creates in the activity's snackbar
 * field, and a later online event dismisses that stored bar.
 */
package app.ui.events;

import androidx.lifecycle.Observer;

import databinding.ActivityMainBinding;
import events.Event;
import binding.RootBinding;
import com.google.android.material.snackbar.Snackbar;
import navigation.NavigationHelper;
import helpers.UiHelpers;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.torvobex.android.base.BaseActivity;
import com.torvobex.android.base.BaseFragment;
import com.torvobex.android.util.Settings;

import kotlin.jvm.internal.Intrinsics;

public final class ObserverAdapter implements Observer<Object> {
    public final int type;
    public final Object owner;

    public ObserverAdapter(int type, Object owner) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        Object owner = this.owner;
        switch (type) {
            case 0:
                {
                    ViewState state = (ViewState) value;
                    BaseFragment baseFragment = (BaseFragment) owner;
                    Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                    Intrinsics.checkNotNullParameter(state, "state");
                    // Only the two ProgressState instances are handled; any other ViewState leaves
                    // the animation untouched.
                    if (Intrinsics.areEqual(state, ProgressState.shown)) {
                        LottieAnimationView lottieAnimationView = baseFragment.getBaseBinding().baseProgressLottieView;
                        Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "baseProgressLottieView");
                        UiHelpers.showProgress(lottieAnimationView);
                        // The view is made visible before playback starts; on hide, the view is
                        // hidden before the animation is cancelled.
                        baseFragment.getBaseBinding().baseProgressLottieView.playAnimation();
                    } else if (Intrinsics.areEqual(state, ProgressState.hidden)) {
                        LottieAnimationView lottieAnimationView = baseFragment.getBaseBinding().baseProgressLottieView;
                        Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "baseProgressLottieView");
                        UiHelpers.hideProgress(lottieAnimationView);
                        baseFragment.getBaseBinding().baseProgressLottieView.cancelAnimation();
                    }
                    return;
                }
            case 1:
                {
                    ViewAction viewAction = (ViewAction) value;
                    BaseFragment baseFragment = (BaseFragment) owner;
                    Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                    Intrinsics.checkNotNullParameter(viewAction, "action");
                    // Other actions, such as HideKeyboard, match neither branch and are ignored
                    // here.
                    if (Intrinsics.areEqual(viewAction, NavigateBack.INSTANCE)) {
                        NavigationHelper.findNavController(baseFragment).popBackStack();
                    } else if (viewAction instanceof ShowMessage) {
                        UiHelpers.showMessage(((ShowMessage) viewAction).message);
                    }
                    return;
                }
            default:
                {
                    Event event = (Event) value;
                    BaseActivity baseActivity = (BaseActivity) owner;
                    Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                    Intrinsics.checkNotNullParameter(event, "event");
                    Boolean connected = (Boolean) event.consume();
                    // When consume() returns null, this branch is skipped and the activity's
                    // stored snackbar is left as it was.
                    if (connected != null) {
                        boolean booleanValue = connected;
                        // Stays null on the online path, so the assignment below clears the
                        // activity's reference after the old bar is dismissed.
                        Snackbar messageBar = null;
                        if (booleanValue) {
                            Snackbar current = baseActivity.snackbar;
                            if (current != null) {
                                current.dismiss();
                            }
                        } else {
                            String offlineMessage = Settings.getString("OfflineMessage", null);
                            // An empty OfflineMessage falls back to OfflineTitle. For example, an
                            // OfflineMessage of "" shows the OfflineTitle text, while "No network"
                            // is shown as is.
                            if (offlineMessage.length() <= 0) {
                                offlineMessage = null;
                            }
                            String text = offlineMessage == null ? Settings.getString("OfflineTitle", null) : offlineMessage;
                            // LENGTH_INDEFINITE keeps the bar up until its action button or a
                            // later online event dismisses it.
                            messageBar = Snackbar.make(baseActivity.getContentBinding().getRoot(), text, Snackbar.LENGTH_INDEFINITE);
                            RootBinding contentBinding = baseActivity.getContentBinding();
                            ActivityMainBinding navigationBinding;
                            // Only the main layout carries a bottom navigation view; on other
                            // screens the bar is shown without an anchor.
                            if (contentBinding instanceof ActivityMainBinding) {
                                navigationBinding = (ActivityMainBinding) contentBinding;
                            } else {
                                navigationBinding = null;
                            }
                            if (navigationBinding != null) {
                                BottomNavigationView bottomNavigation = navigationBinding.bottomNavigationView;
                                if (bottomNavigation != null) {
                                    // The anchor places the bar above the bottom navigation rather
                                    // than over it.
                                    messageBar.setAnchorView(bottomNavigation);
                                }
                            }
                            // The OK action reuses ClickHandler type 0, which dismisses this same
                            // bar.
                            messageBar.setAction(Settings.getString("AlertOKButton", null), new ClickHandler(0, messageBar));
                            messageBar.show();
                        }
                        baseActivity.snackbar = messageBar;
                    }
                    return;
                }
        }
    }
}
