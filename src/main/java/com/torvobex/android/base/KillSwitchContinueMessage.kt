/*
 * Message supplier naming the activity class that received an active or unknown kill-switch
 * status.
 */
package com.torvobex.android.base

internal class KillSwitchContinueMessage(
	private val activity: BaseActivity
) : Function0<String> {
	override fun invoke(): String {
		return "Kill switch checked in " + activity.javaClass.simpleName + " - continuing"
	}
}
