package com.torvobex.android.base

/**
 * Debug message carrying the failed update check's exception message.
 */
internal class BaseActivityPerformKillSwitch31(
	private val `$e`: Exception
) : Function0<String> {
	override fun invoke(): String {
		return "Failed to check for update availability: " + `$e`.message
	}
}
