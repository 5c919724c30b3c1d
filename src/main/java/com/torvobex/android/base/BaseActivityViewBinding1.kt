package com.torvobex.android.base

import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import androidx.appcompat.app.AppCompatActivity
import app.bindings.LottieOverlayBinding

/**
 * Inflates the progress overlay layout and binds its two required child views.
 */
class BaseActivityViewBinding1(
	private val `$this_baseViewBinding`: AppCompatActivity
) : Function0<LottieOverlayBinding> {
	override fun invoke(): LottieOverlayBinding {
		val layoutInflater = `$this_baseViewBinding`.layoutInflater
		val view = layoutInflater.inflate(2131558436, null, false)
		// Tracks the view id that is looked up, for the error message
		var id = 2131361903
		// If the container is missing, the error names its id; if only the progress view is
		// missing, id was advanced and names that one.
		val container: FrameLayout? = view.findViewById(2131361903)
		if (container != null) {
			id = 2131361904
			val progressView: LottieAnimationView? = view.findViewById(2131361904)
			if (progressView != null) {
				return LottieOverlayBinding(
					view as ConstraintLayout,
					container,
					progressView
				)
			}
		}
		val resourceName = view.resources.getResourceName(id)
		// A missing required view is fatal rather than yielding a partial binding.
		throw NullPointerException("Missing required view with ID: $resourceName")
	}
}
