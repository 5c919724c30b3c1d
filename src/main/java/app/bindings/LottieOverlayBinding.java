/*
 * Holds the root ConstraintLayout, a FrameLayout and a Lottie animation view of one inflated
 * layout, exactly as given; getRoot returns the root.
 */
package app.bindings;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieOverlayBinding implements binding.RootBinding {
    public final LottieAnimationView animationView;
    public final FrameLayout frameLayout;
    public final ConstraintLayout rootView;

    /**
     * Nothing is checked for null; callers must pass views they have already found.
     */
    public LottieOverlayBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout, LottieAnimationView lottieAnimationView) {
        this.rootView = constraintLayout;
        this.frameLayout = frameLayout;
        this.animationView = lottieAnimationView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
