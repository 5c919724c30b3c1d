package com.torvobex.android.base

import events.ProgressState
import events.ProgressStates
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
			// Loading reports the overlay as shown, then calls e() on the Lottie view.
			ProgressStates.Loading -> {
				Analytics.showProgress(`this$0`.mainBinding.baseContentProgressLottieView)
				`this$0`.mainBinding.baseContentProgressLottieView.e()
			}

			// Hidden reports the overlay as hidden, then calls c() on the same view.
			ProgressStates.Hidden -> {
				Analytics.hideProgress(`this$0`.mainBinding.baseContentProgressLottieView)
				`this$0`.mainBinding.baseContentProgressLottieView.c()
			}
		}
	}
}
