package appcompat;

import android.view.View;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.ActionBarOverlayLayout;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

/**
 * WindowDecorActionBar's hide listener (type 0) and show listener (any other type) in one class.
 */
public final class G_2 extends ViewPropertyAnimatorListenerAdapter {
    public final int type;
    public final WindowDecorActionBar actionBar;

    public G_2(WindowDecorActionBar actionBar, int type) {
        this.type = type;
        this.actionBar = actionBar;
    }

    @Override
    public final void onAnimationEnd(View view) {
        // Type 0 completes hiding. Any other type only clears currentShowAnim and requests a new
        // layout.
        switch (type) {
            case 0:
                {
                    // Finishes hiding the container.
                    if (actionBar.contentAnimations) {
                        View contentView = actionBar.contentView;
                        if (contentView != null) {
                            contentView.setTranslationY(0.0F);
                            actionBar.containerView.setTranslationY(0.0F);
                        }
                    }
                    actionBar.containerView.setVisibility(View.GONE);
                    actionBar.containerView.setTransitioning(false);
                    actionBar.currentShowAnim = null;
                    ActionMode.Callback callback = actionBar.deferredModeDestroyCallback;
                    // The callback receives the deferred mode once, then both are cleared so it isn't called
                    // again.
                    if (callback != null) {
                        callback.onDestroyActionMode(actionBar.deferredDestroyActionMode);
                        actionBar.deferredDestroyActionMode = null;
                        actionBar.deferredModeDestroyCallback = null;
                    }
                    ActionBarOverlayLayout overlay = actionBar.overlayLayout;
                    if (overlay != null) {
                        ViewCompat.requestApplyInsets(overlay);
                    }
                    return;
                }
            default:
                actionBar.currentShowAnim = null;
                actionBar.containerView.requestLayout();
                return;
        }
    }
}
