/*
 * Holds the views of fragment_base for one inflation. inflate builds the tree with a null parent
 * and false, so it comes back unattached, then finds the content frame and the progress animation;
 * getRoot returns the root for the caller to attach itself.
 */
package com.torvobex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.torvobex.android.R;

/**
 * Binding of fragment_base (BaseFragment's frame): the content frame and the progress animation.
 */
public final class BaseFragmentBinding implements binding.RootBinding {
    public final ConstraintLayout rootView;
    public final FrameLayout frameLayout;
    public final LottieAnimationView baseProgressLottieView;

    public BaseFragmentBinding(ConstraintLayout rootView, FrameLayout frameLayout, LottieAnimationView baseProgressLottieView) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.baseProgressLottieView = baseProgressLottieView;
    }

    public static BaseFragmentBinding inflate(LayoutInflater layoutInflater) {
        // The root must be a ConstraintLayout, or the cast below throws ClassCastException; either
        // lookup yields null if its id is not in this layout.
        View root = layoutInflater.inflate(R.layout.fragment_base, null, false);
        return new BaseFragmentBinding((ConstraintLayout) root, root.findViewById(R.id.frameLayout),
                root.findViewById(R.id.baseProgressLottieView));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
