/*
 * Inflates the base activity layout and builds a LottieOverlayBinding from its root, its frame
 * container and its Lottie progress view. If either view is missing, it throws a
 * NullPointerException that names the missing view's resource id.
 */
package com.torvobex.android.base

import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import androidx.appcompat.app.AppCompatActivity
import app.bindings.LottieOverlayBinding
import com.torvobex.android.R

class LottieOverlayInflater(
	private val activity: AppCompatActivity
) : Function0<LottieOverlayBinding> {
	override fun invoke(): LottieOverlayBinding {
		val layoutInflater = activity.layoutInflater
		// A null parent with attachToRoot false returns the detached layout root, which the
		// binding then casts to ConstraintLayout.
		val view = layoutInflater.inflate(R.layout.activity_base, null, false)
		// Tracks the view id that is looked up, for the error message
		var id = R.id.frameLayout
		val container: FrameLayout? = view.findViewById(R.id.frameLayout)
		if (container != null) {
			// The id is advanced before the second lookup, so the error message names the Lottie
			// view if that view is the one missing.
			id = R.id.baseContentProgressLottieView
			val progressView: LottieAnimationView? = view.findViewById(R.id.baseContentProgressLottieView)
			if (progressView != null) {
				return LottieOverlayBinding(
					view as ConstraintLayout,
					container,
					progressView
				)
			}
		}
		val resourceName = view.resources.getResourceName(id)
		throw NullPointerException("Missing required view with ID: $resourceName")
	}
}
