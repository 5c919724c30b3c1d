package com.torvobex.android.base

import app.ui.events.ProgressState
import helpers.Analytics

/**
 * Shows or hides the base progress overlay as the progress state changes.
 */
internal class BaseActivityOnCreate1(
	private val `this$0`: BaseActivity
) : Function1<ProgressState, Unit> {
	override fun invoke(it: ProgressState) {
		val `this$0` = `this$0`
		when (it) {
			// Shown makes the overlay visible, then plays the Lottie animation.
			ProgressState.shown -> {
				Analytics.showProgress(`this$0`.mainBinding.animationView)
				`this$0`.mainBinding.animationView.playAnimation()
			}

			// Hidden hides the overlay, then cancels the same animation.
			ProgressState.hidden -> {
				Analytics.hideProgress(`this$0`.mainBinding.animationView)
				`this$0`.mainBinding.animationView.cancelAnimation()
			}
		}
	}
}
