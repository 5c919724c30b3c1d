/*
 * Message supplier handed to EventLogger.log when a pending soft-update event is handled.
 */
package com.torvobex.android.base

internal object SoftUpdateMessage : Function0<String> {
	override fun invoke(): String {
		return "Kill switch checked - attempting soft update"
	}
}
