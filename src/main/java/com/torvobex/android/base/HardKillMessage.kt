/*
 * Message supplier handed to EventLogger.log when the hard-kill branch of the kill-switch handler
 * runs.
 */
package com.torvobex.android.base

internal object HardKillMessage : Function0<String> {
	override fun invoke(): String {
		return "Kill switch checked - attempting hard kill"
	}
}
