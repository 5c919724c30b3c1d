/*
 * Logs each screen name it receives as an event with no parameters, and does nothing when the
 * activity has no event logger.
 */
package com.torvobex.android.base

internal class ScreenEventLogger(
	private val activity: BaseActivity
) : Function1<String, Unit> {
	override fun invoke(it: String) {
		activity.eventLogger?.logEvent(it, null)
	}
}
