package com.torvobex.android.base

import app.ui.events.ProgressState
import helpers.UiHelpers

/**
 * Shows or hides the base progress overlay as the progress state changes.
 */
internal class ProgressOverlayToggle(
	private val activity: BaseActivity
) : Function1<ProgressState, Unit> {
	/**
	 * Both branches read mainBinding.animationView, so mainBinding must be set before the first
	 * progress state arrives.
	 */
	override fun invoke(it: ProgressState) {
		when (it) {
			// Shown makes the overlay visible, then plays the Lottie animation.
			ProgressState.shown -> {
				UiHelpers.showProgress(activity.mainBinding.animationView)
				activity.mainBinding.animationView.playAnimation()
			}

			// Hidden hides the overlay, then cancels the same animation.
			ProgressState.hidden -> {
				UiHelpers.hideProgress(activity.mainBinding.animationView)
				activity.mainBinding.animationView.cancelAnimation()
			}
		}
	}
}
